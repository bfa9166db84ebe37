/*
 * Implements NotificationDao over Room's notifications table, which the 2-to-3 migration keys on
 * fcmId and which the model exposes as its local id. Writes go through a prepared INSERT OR
 * REPLACE adapter and a shared DELETE statement, each run inside a transaction. Both readers
 * return Flowables that rerun their query whenever the notifications table changes. They map each
 * row to a Notification with the same column-to-field pairing the insert adapter uses, so a
 * written entry reads back with its fields in place.
 */
package app.database;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.data.model.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class NotificationDaoImpl implements NotificationDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<Notification> __insertionAdapterOfNotification;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Placeholder order follows the column list in this query, not the table's column order:
    // position 1 is fcmId taken from getLocalId, and position 3 is id taken from getId. Reordering
    // either list without the other shifts values into the wrong columns.
    this.__insertionAdapterOfNotification = new androidx.room.EntityInsertionAdapter<Notification>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `notifications` (`fcmId`,`type`,`id`,`studentId`,`body`,"
            + "`payload`,`readAt`,`receivedAt`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Notification value) {
        // Each field is null-checked because the getters return boxed values; a null is bound as
        // SQL NULL instead of being unboxed.
        if (value.getLocalId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getLocalId());
        }
        if (value.getType() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getType());
        }
        if (value.getId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getId());
        }
        if (value.getStudentId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getStudentId());
        }
        if (value.getBody() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getBody());
        }
        if (value.getPayload() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPayload());
        }
        if (value.getReadAt() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getReadAt());
        }
        if (value.getReceivedAt() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getReceivedAt());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
      }
    };
    // A compiled statement shared across deleteAll calls; each acquire must be paired with a
    // release.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public io.reactivex.Flowable<List<Notification>> getUnreadNotifications() {
    // Unread means readAt IS NULL. There is no ORDER BY, so rows come back in whatever order
    // SQLite returns them.
    final String _sql = "SELECT * FROM notifications WHERE readAt IS NULL";
    // There are zero bind arguments. The pooled query is kept until the callable below is
    // finalized, because each table change reruns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createFlowable(__db, false, new String[]{"notifications"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        // Each rerun opens a new cursor on the same pooled query and closes it in finally.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indexes are looked up by column name, so the column order of SELECT * does not matter.
          // A missing column throws before any row is mapped.
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          // The list is presized to the row count. An empty table yields an empty list, which is
          // non-null and so is still emitted.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            // A fresh Notification is built for each row, so emitted lists share no objects with
            // earlier emissions.
            _item = new Notification();
            final Integer _tmpLocalId;
            // Integer columns are checked with isNull first because getInt cannot express NULL;
            // the check keeps NULL as a null Integer.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final String _tmpType;
            // Unlike the integer columns, text columns are read without an isNull check, leaving
            // NULL handling to getString.
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudentId(_tmpStudentId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            _item.setPayload(_tmpPayload);
            final String _tmpReadAt;
            _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            _item.setReadAt(_tmpReadAt);
            final String _tmpReceivedAt;
            _tmpReceivedAt = _cursor.getString(_cursorIndexOfReceivedAt);
            _item.setReceivedAt(_tmpReceivedAt);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the pooled query only when this callable is garbage-collected, because the
      // Flowable may rerun the query until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public io.reactivex.Flowable<List<Notification>> getAllNotifications() {
    // Rows come out by descending fcmId: fcmIds 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM notifications ORDER BY fcmId DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Uses the same row mapping as getUnreadNotifications, and only the query differs, so a change
    // to one mapping needs mirroring in the other.
    return RxRoom.createFlowable(__db, false, new String[]{"notifications"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = CursorUtil.getColumnIndexOrThrow(_cursor, "fcmId");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfStudentId = CursorUtil.getColumnIndexOrThrow(_cursor, "studentId");
          final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, "body");
          final int _cursorIndexOfPayload = CursorUtil.getColumnIndexOrThrow(_cursor, "payload");
          final int _cursorIndexOfReadAt = CursorUtil.getColumnIndexOrThrow(_cursor, "readAt");
          final int _cursorIndexOfReceivedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "receivedAt");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            final Integer _tmpLocalId;
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final String _tmpType;
            _tmpType = _cursor.getString(_cursorIndexOfType);
            _item.setType(_tmpType);
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            _item.setId(_tmpId);
            final Integer _tmpStudentId;
            if (_cursor.isNull(_cursorIndexOfStudentId)) {
              _tmpStudentId = null;
            } else {
              _tmpStudentId = _cursor.getInt(_cursorIndexOfStudentId);
            }
            _item.setStudentId(_tmpStudentId);
            final String _tmpBody;
            _tmpBody = _cursor.getString(_cursorIndexOfBody);
            _item.setBody(_tmpBody);
            final String _tmpPayload;
            _tmpPayload = _cursor.getString(_cursorIndexOfPayload);
            _item.setPayload(_tmpPayload);
            final String _tmpReadAt;
            _tmpReadAt = _cursor.getString(_cursorIndexOfReadAt);
            _item.setReadAt(_tmpReadAt);
            final String _tmpReceivedAt;
            _tmpReceivedAt = _cursor.getString(_cursorIndexOfReceivedAt);
            _item.setReceivedAt(_tmpReceivedAt);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            _item.setTitle(_tmpTitle);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the pooled query once this callable is finalized.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public void insertAll(Notification... notifications) {
    // setTransactionSuccessful() is reached only when every notification is inserted without error;
    // endTransaction() runs from finally either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // With fcmId as the primary key, as the 2-to-3 migration declares it, OR REPLACE makes an
      // incoming notification overwrite a stored one with the same fcmId. Repeated delivery of one
      // fcmId therefore leaves a single row.
      __insertionAdapterOfNotification.insert(notifications);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is fetched before the try and handed back in finally after endTransaction(), so it is
    // returned even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row. Active Flowables from both readers then rerun and emit an empty list.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }
}
