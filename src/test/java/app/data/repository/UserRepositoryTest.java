/*
 * Checks which student loadProfile leaves as the current one. currentAfterLoad clears the config
 * table, stores a profile and optionally a current student's Adm, lets loadProfile emit once and
 * reads the current student back. The IO scheduler is swapped for trampoline so the fall-back
 * write happens before the emission, and the After method resets it for other tests.
 */
package app.data.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;

import app.data.model.KeyValueEntry;
import app.data.model.Student;
import io.cymezo.go.parent.testing.AppTestSupport;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

public class UserRepositoryTest extends AppTestSupport {

    /**
     * Two students in order, so the fall-back choice is A1.
     */
    private static final String TWO_STUDENTS = "{\"students\":[{\"id\":7,\"Adm\":\"A1\"},{\"id\":9,\"Adm\":\"B2\"}]}";

    @After
    public void resetSchedulers() {
        RxJavaPlugins.reset();
    }

    @Test
    public void loadProfileFallsBackToTheFirstStudentOnlyWhenNoneOrAMissingOneIsStored() {
        UserRepository repository = new UserRepository(app);
        // The fall-back write then runs before loadProfile emits.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());

        // Nothing stored: the first student, A1, becomes current.
        assertEquals("A1", currentAfterLoad(repository, TWO_STUDENTS, null));
        // A stored "b2" differs from "B2" only in case, yet it counts as present and is kept as
        // written.
        assertEquals("b2", currentAfterLoad(repository, TWO_STUDENTS, "b2"));
        // An Adm that is not in the list is replaced by the first student.
        assertEquals("A1", currentAfterLoad(repository, TWO_STUDENTS, "Z9"));
        // An empty or absent list leaves the selection as it was.
        assertEquals("Z9", currentAfterLoad(repository, "{\"students\":[]}", "Z9"));
        // A profile with no students key behaves like an empty list.
        assertEquals("Z9", currentAfterLoad(repository, "{\"name\":\"Mary\"}", "Z9"));
        // With nothing stored and no students, no row is written and the result is null.
        assertNull(currentAfterLoad(repository, "{\"students\":[]}", null));
    }

    /** Stores the profile and the current student's Adm, lets loadProfile emit once, returns the current Adm. */
    private String currentAfterLoad(UserRepository repository, String profile, String currentAdm) {
        // An array lets the lambda write a result, and "not loaded" shows that the block never got
        // as far as assigning it.
        String[] adm = {"not loaded"};
        inBackground(() -> {
            database().configDao().deleteAll();
            database().configDao().insert(entry(UserRepository.PROFILE_KEY, profile));
            if (currentAdm != null) {
                database().configDao().insert(entry(UserRepository.CURRENT_STUDENT_KEY, "{\"Adm\":\"" + currentAdm + "\"}"));
            }
            // blockingFirst waits for the first emission, which with trampoline comes after any
            // fall-back write, so the read below sees it.
            repository.loadProfile().blockingFirst();
            KeyValueEntry current = database().configDao().findConfig(UserRepository.CURRENT_STUDENT_KEY);
            // The stored value is Student JSON, so only its Adm is compared; a missing row gives
            // null.
            adm[0] = current == null ? null : new Gson().fromJson(current.getValue(), Student.class).getAdm();
        });
        return adm[0];
    }

    private static KeyValueEntry entry(String key, String value) {
        KeyValueEntry entry = new KeyValueEntry();
        entry.setKey(key);
        entry.setValue(value);
        return entry;
    }
}
