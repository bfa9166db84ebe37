/*
 * Implements StudentDao over Room. The only piece kept is a shared DELETE statement for the
 * students table, which deleteAll runs inside a transaction.
 */
package app.database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Student;

public final class StudentDaoImpl implements StudentDao {
  public final RoomDatabase __db;

  /**
   * Holds the reusable delete statement; it is set once in the constructor.
   */
  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StudentDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // The insertion adapter is built but not kept.
    new EntityInsertionAdapter<Student>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `students` (`id`,`adm`,`name`,`phone`,`stream`,"
            + "`stationId`,`routeId`,`station`,`route`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Student value) {
        // Every field is null-checked and bound as SQL NULL when absent, so the boxed getters are
        // never unboxed.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAdm() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAdm());
        }
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPhone());
        }
        if (value.getStream() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getStream());
        }
        if (value.getStationId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getStationId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRouteId());
        }
        if (value.getStation() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getStation());
        }
        if (value.getRoute() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getRoute());
        }
      }
    };
    // A single compiled DELETE shared across calls; each acquire must be paired with a release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM students";
        return _query;
      }
    };
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is fetched before the try and handed back in finally after endTransaction(), so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row in students, in a transaction that is committed only if the delete
      // completes.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
