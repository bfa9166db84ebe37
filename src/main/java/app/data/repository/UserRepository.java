/*
 * Guardian profile and current-student selection, both cached as JSON in the config table under
 * PROFILE_KEY and CURRENT_STUDENT_KEY. refreshProfile pulls the profile from the server and stores
 * it, and loadProfile emits that stored profile from observeConfig. On each emission, loadProfile
 * also makes sure a valid current student is saved. That student is written through
 * saveCurrentStudent and read back through getCurrentStudent. updatePassword calls the reset
 * endpoint and then rewrites the stored profile. Every read and write of these two keys goes
 * through configDao.
 */
package app.data.repository;

import android.app.Application;

import com.google.gson.Gson;

import app.network.ApiProvider;
import app.network.ApiService;
import app.database.DatabaseProvider;
import app.data.model.KeyValueEntry;
import app.data.model.Profile;
import app.data.model.Student;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

public class UserRepository {

	/**
	 * Config keys shared by every method here; the two values must stay distinct or the profile
	 * and the selection would overwrite each other.
	 */
	public static String PROFILE_KEY = "KEY_USER_PROFILE";
	public static String CURRENT_STUDENT_KEY = "KEY_CURRENT_STUDENT";

	public ApiService apiService;
	public AppDatabase database;

	public UserRepository(Application application) {
		this.apiService = ApiProvider.createAuthenticatedApiService(application);
		this.database = DatabaseProvider.getInstance(application).getDatabase();
	}

	/**
	 * Each emission re-parses the profile and checks the saved selection. Example: a saved adm
	 * "a12" against students [A12, B3] matches and stays; a saved "C9" is not found, so A12 is
	 * saved as the new selection.
	 */
	public Flowable<Profile> loadProfile() {
		return database.configDao()
				.observeConfig(PROFILE_KEY)
				.flatMap(entry -> {
					Profile profile = new Gson().fromJson(entry.getValue(), Profile.class);
					// A direct synchronous lookup made inside the stream, so it runs on whatever
					// thread the observed entry is delivered on.
					KeyValueEntry currentStudentEntry = database.configDao().findConfig(CURRENT_STUDENT_KEY);
					boolean isStudent = false;
					if (currentStudentEntry != null && profile.getStudents() != null) {
						Student currentStudent = new Gson().fromJson(currentStudentEntry.getValue(), Student.class);
						for (Student student : profile.getStudents()) {
							// Compared ignoring case; the loop keeps going after a match, which
							// does not change the result.
							if (currentStudent.getAdm().equalsIgnoreCase(student.getAdm()))
								isStudent = true;
						}
					}
					// Fall back to the first student when none is selected or the selected one is gone.
					if (currentStudentEntry == null || !isStudent) {
						// With a null or empty student list, nothing is saved and the old
						// selection, if any, stays.
						if (profile.getStudents() != null && profile.getStudents().size() > 0)
							saveCurrentStudent(profile.getStudents().get(0));

					}
					return Flowable.just(profile);
				});
	}

	/**
	 * Emits true once the fetched profile is stored; observers of loadProfile read from the same
	 * key.
	 */
	public Observable<Boolean> refreshProfile() {
		return apiService.getGuardian()
				.flatMap(profile -> {
					KeyValueEntry entry = new KeyValueEntry();
					entry.setKey(PROFILE_KEY);
					entry.setValue(new Gson().toJson(profile, Profile.class));
					database.configDao().insertAll(new KeyValueEntry[]{entry});
					return Observable.just(true);

				});
	}

	/**
	 * Fire-and-forget: the write runs on io and this method returns before it is done, with any
	 * error left unhandled by the caller.
	 */
	public void saveCurrentStudent(Student student) {
		Maybe
				.fromCallable(() -> {
					KeyValueEntry entry = new KeyValueEntry();
					entry.setKey(CURRENT_STUDENT_KEY);
					entry.setValue(new Gson().toJson(student));
					database.configDao().insert(entry);
					return true;
				})
				.observeOn(Schedulers.io())
				.subscribeOn(Schedulers.io())
				.subscribe();
	}

	/**
	 * Parses each emitted entry; it only emits after a student has been saved under the key.
	 */
	public Flowable<Student> getCurrentStudent() {
		return database.configDao()
				.observeConfig(CURRENT_STUDENT_KEY)
				.flatMap(entry -> Flowable.just(new Gson().fromJson(entry.getValue(), Student.class)));
	}

	/**
	 * Expects a stored profile entry: if findConfig returns null, entry.getValue throws and the
	 * stream errors.
	 */
	public Observable<Profile> updatePassword(String password) {
		Map map = new HashMap<>();
		map.put("password", password);

		return apiService.resetPassword(map)
				.flatMap(response -> {
					KeyValueEntry entry = database.configDao().findConfig(PROFILE_KEY);
					Profile user = new Gson().fromJson(entry.getValue(), Profile.class);
					user.setFlag(1);
					// The entry is rewritten from the parsed Profile, so it keeps only the fields
					// that Profile declares.
					entry.setValue(new Gson().toJson(user, Profile.class));
					database.configDao().insertAll(new KeyValueEntry[]{entry});
					return Observable.just(user);
				});

	}
}
