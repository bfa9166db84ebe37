/*
 * Exercises the DAOs on the app database: config entries by key, an observed config stream,
 * notifications split by readAt, deleting students, and the opening of a database file left at an
 * older version. Most checks run through onDatabaseThread, which executes them inside inBackground
 * and rethrows any failure on the test's thread, so an assertion that fails on the database thread
 * still fails the test.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;

import java.util.List;

import app.data.model.KeyValueEntry;
import app.data.model.Notification;
import io.cymezo.go.parent.testing.AppTestSupport;
import io.reactivex.subscribers.TestSubscriber;

public class DaoTest extends AppTestSupport {

    private static KeyValueEntry entry(String key, String value) {
        KeyValueEntry entry = new KeyValueEntry();
        entry.setKey(key);
        entry.setValue(value);
        return entry;
    }

    /**
     * A null readAt marks the notification unread, as the notification test below relies on.
     */
    private static Notification notification(String title, String readAt) {
        Notification n = new Notification();
        n.setType("trip");
        n.setTitle(title);
        n.setReadAt(readAt);
        return n;
    }

    /** Runs the checks on a database thread and reports their failures on the test's thread. */
    private static void onDatabaseThread(Runnable checks) {
        // The array lets the lambda record the failure; the check after inBackground relies on the
        // block having run to its end by then.
        Throwable[] failure = new Throwable[1];
        inBackground(() -> {
            try {
                checks.run();
            } catch (Throwable t) {
                failure[0] = t;
            }
        });
        if (failure[0] != null) {
            // The original failure is kept as the cause, so its message and stack still show.
            throw new AssertionError(failure[0]);
        }
    }

    @Test
    public void configReadsWritesAndDeletes() {
        onDatabaseThread(() -> {
            ConfigDao dao = database().configDao();
            // Both the plain lookup and the one-shot query give null for a key that was never
            // stored.
            assertNull(dao.findConfig("AUTH_KEY"));
            assertNull(dao.findConfigOnce("AUTH_KEY").blockingGet());

            dao.insertAll(entry("AUTH_KEY", "first"), entry("PROFILE", "p"));
            // Inserting an existing key replaces its value, so "first" becomes "second" while
            // PROFILE is untouched.
            dao.insert(entry("AUTH_KEY", "second"));
            assertEquals("second", dao.findConfig("AUTH_KEY").getValue());
            assertEquals("second", dao.findConfigOnce("AUTH_KEY").blockingGet().getValue());
            assertEquals("p", dao.findConfig("PROFILE").getValue());

            // deleteAll clears every key, not just the last one written.
            dao.deleteAll();
            assertNull(dao.findConfig("PROFILE"));
            assertNull(dao.findConfigOnce("AUTH_KEY").blockingGet());
        });
    }

    @Test
    public void observedConfigEmitsAgainAfterChange() {
        ConfigDao dao = database().configDao();
        inBackground(() -> dao.insertAll(entry("CURRENT_STUDENT", "1")));
        // test() subscribes at once, and the first emission is the current row, "1".
        TestSubscriber<KeyValueEntry> observer = dao.observeConfig("CURRENT_STUDENT").test();
        observer.awaitCount(1);

        // A later write to the same key makes the stream emit again, so the values arrive in order
        // as "1" and then "2".
        inBackground(() -> dao.insertAll(entry("CURRENT_STUDENT", "2")));
        observer.awaitCount(2);
        assertEquals("1", observer.values().get(0).getValue());
        assertEquals("2", observer.values().get(1).getValue());
        // Disposing ends the subscription, so the stream does not outlive the test.
        observer.dispose();
    }

    @Test
    public void notificationsUnreadAreThoseWithoutReadAtAndInsertReplaces() {
        onDatabaseThread(() -> {
            NotificationDao dao = database().notificationDao();
            // One row has a readAt and one has none, so exactly one is unread.
            dao.insertAll(notification("read", "1700000000000"), notification("unread", null));
            List<Notification> all = dao.getAllNotifications().blockingFirst();
            assertEquals(2, all.size());
            // The unread row is expected first in the full list.
            assertEquals("unread", all.get(0).getTitle());
            List<Notification> unread = dao.getUnreadNotifications().blockingFirst();
            assertEquals(1, unread.size());
            assertEquals("unread", unread.get(0).getTitle());

            // The fetched row is marked read and inserted again; it replaces itself, so the total
            // stays 2 and the unread count drops to 0.
            Notification opened = unread.get(0);
            opened.setReadAt("1700000001000");
            dao.insertAll(opened);
            assertEquals(2, dao.getAllNotifications().blockingFirst().size());
            assertEquals(0, dao.getUnreadNotifications().blockingFirst().size());

            dao.deleteAll();
            assertEquals(0, dao.getAllNotifications().blockingFirst().size());
        });
    }

    @Test
    public void studentsDeleteAll() {
        onDatabaseThread(() -> {
            // Raw SQL through the open helper puts a row in place without going through the
            // student DAO.
            database().getOpenHelper().getWritableDatabase()
                    .execSQL("INSERT INTO students (id, name) VALUES (1, 'Jane')");
            database().studentDao().deleteAll();
            // The count is read through the open helper as well, so the check does not depend on a
            // student DAO query.
            Cursor c = database().getOpenHelper().getReadableDatabase().query("SELECT * FROM students");
            assertEquals(0, c.getCount());
            c.close();
        });
    }

    @Test
    public void oldDatabaseFileOpensEmptyAtCurrentVersion() {
        // Creates a file with the app database's name before the app opens it: a configs table
        // holding an AUTH_KEY row, marked as version 2.
        app.getDatabasePath("routy-app-parent").getParentFile().mkdirs();
        SQLiteDatabase old = SQLiteDatabase.openOrCreateDatabase(app.getDatabasePath("routy-app-parent"), null);
        old.execSQL("CREATE TABLE `configs` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
        old.execSQL("INSERT INTO configs VALUES ('AUTH_KEY', 'old')");
        old.setVersion(2);
        old.close();

        onDatabaseThread(() -> {
            // Once the app opens it, the old row is gone, so the step up from version 2 discards
            // the earlier data instead of carrying it over.
            assertNull(database().configDao().findConfig("AUTH_KEY"));
            assertEquals(9, database().getOpenHelper().getReadableDatabase().getVersion());
        });
    }
}
