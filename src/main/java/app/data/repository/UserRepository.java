package app.data.repository;

import android.app.Application;

import com.google.gson.Gson;

import app.network.ApiProvider;
import app.network.ApiService;
import app.database.DatabaseProvider;
import app.data.model.KeyValueEntry;
import app.data.model.Profile;
import app.data.model.Student;

import g.c.a0.b;
import g.c.f_2;
import g.c.j_2;
import g.c.m;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the guardian profile and the selected student as JSON in the key/value table.
 */
public class UserRepository {

	public static String PROFILE_KEY = "KEY_USER_PROFILE";
	public static String CURRENT_STUDENT_KEY = "KEY_CURRENT_STUDENT";

	public ApiService apiService;
	public AppDatabase database;

	public UserRepository(Application application) {
		this.apiService = ApiProvider.createAuthenticatedApiService(application);
		this.database = DatabaseProvider.getInstance(application).getDatabase();
	}

	/**
	 * Emits each time the stored profile changes. If no student is selected, or the selected Adm
	 * (ignoring case) is missing from the new list, the first student becomes current. A null or
	 * empty list leaves the selection unchanged.
	 */
	public f_2<Profile> loadProfile() {
		return database.keyValueDao()
				.observeByKey(PROFILE_KEY)
				.a(entry -> {
					Profile profile = new Gson().fromJson(entry.getValue(), Profile.class);
					KeyValueEntry currentStudentEntry = database.keyValueDao().getByKey(CURRENT_STUDENT_KEY);
					boolean isStudent = false;
					if (currentStudentEntry != null) {
						Student currentStudent = new Gson().fromJson(currentStudentEntry.getValue(), Student.class);
						for (Student student : profile.getStudents()) {
							if (currentStudent.getAdm().equalsIgnoreCase(student.getAdm()))
								isStudent = true;
						}
					}
					// Fall back to the first student when none is selected or the selected one is gone.
					if (currentStudentEntry == null || !isStudent) {
						if (profile.getStudents() != null && profile.getStudents().size() > 0)
							saveCurrentStudent(profile.getStudents().get(0));

					}
					return f_2.b(profile);
				});
	}

	public m<Boolean> refreshProfile() {
		return apiService.getGuardian()
				.a(profile -> {
					KeyValueEntry entry = new KeyValueEntry();
					entry.setKey(PROFILE_KEY);
					entry.setValue(new Gson().toJson(profile, Profile.class));
					database.keyValueDao().insertAll(new KeyValueEntry[]{entry});
					return m.a(true);

				});
	}

	/**
	 * The write is asynchronous, so getCurrentStudent only emits the new student after it
	 * completes.
	 */
	public void saveCurrentStudent(Student student) {
		j_2
				.a(() -> {
					KeyValueEntry entry = new KeyValueEntry();
					entry.setKey(CURRENT_STUDENT_KEY);
					entry.setValue(new Gson().toJson(student));
					database.keyValueDao().insert(entry);
					return true;
				})
				.a(b.a())
				.b(b.a())
				.b();
	}

	public f_2<Student> getCurrentStudent() {
		return database.keyValueDao()
				.observeByKey(CURRENT_STUDENT_KEY)
				.a(entry -> f_2.b(new Gson().fromJson(entry.getValue(), Student.class)));
	}

	/**
	 * After the server accepts the password, the cached profile is rewritten and returned. A
	 * PROFILE_KEY entry must already exist.
	 */
	public m<Profile> updatePassword(String password) {
		Map map = new HashMap<>();
		map.put("password", password);

		return apiService.resetPassword(map)
				.a(response -> {
					KeyValueEntry entry = database.keyValueDao().getByKey(PROFILE_KEY);
					Profile user = new Gson().fromJson(entry.getValue(), Profile.class);
					// setFlag stores nothing, so the JSON written back is the same as what was
					// read.
					user.setFlag(1);
					entry.setValue(new Gson().toJson(user, Profile.class));
					database.keyValueDao().insertAll(new KeyValueEntry[]{entry});
					return m.a(user);
				});

	}
}
