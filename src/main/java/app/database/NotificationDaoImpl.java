package app.database;

import android.database.Cursor;

import d.v.i_2;
import d.v.l;
import d.v.m;
import d.v.p;
import d.v.s.b;
import d.v.s.c_2;
import d.x.a.f_2;

import app.data.model.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps the notifications table; the Java field localId is stored in column fcmId, which is the
 * table's primary key.
 */
public final class NotificationDaoImpl implements NotificationDao {
  public final i_2 __db;

  public final d.v.b<Notification> __insertionAdapterOfNotification;

  public final p __preparedStmtOfDeleteAll;

  public NotificationDaoImpl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfNotification = new d.v.b<Notification>(__db) {
      @Override
      public String d() {
        // Bind positions below follow this column list, not the table definition: position 1 is
        // fcmId, fed from getLocalId, and 9 is title. Because fcmId is the primary key, inserting
        // a notification whose localId already exists replaces the stored row, including its
        // readAt.
        return "INSERT OR REPLACE INTO `notifications` (`fcmId`,`type`,`id`,`studentId`,`body`,"
            + "`payload`,`readAt`,`receivedAt`,`title`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void a(f_2 stmt, Notification value) {
        if (value.getLocalId() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getLocalId());
        }
        if (value.getType() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getType());
        }
        if (value.getId() == null) {
          stmt.a(3);
        } else {
          stmt.a(3, value.getId());
        }
        if (value.getStudentId() == null) {
          stmt.a(4);
        } else {
          stmt.a(4, value.getStudentId());
        }
        if (value.getBody() == null) {
          stmt.a(5);
        } else {
          stmt.a(5, value.getBody());
        }
        if (value.getPayload() == null) {
          stmt.a(6);
        } else {
          stmt.a(6, value.getPayload());
        }
        if (value.getReadAt() == null) {
          stmt.a(7);
        } else {
          stmt.a(7, value.getReadAt());
        }
        if (value.getReceivedAt() == null) {
          stmt.a(8);
        } else {
          stmt.a(8, value.getReceivedAt());
        }
        if (value.getTitle() == null) {
          stmt.a(9);
        } else {
          stmt.a(9, value.getTitle());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM notifications";
        return _query;
      }
    };
  }

  @Override
  public g.c.f_2<List<Notification>> getUnreadNotifications() {
    // Unread is decided solely by readAt being NULL; there is no ORDER BY, so the rows come in no
    // guaranteed order.
    final String _sql = "SELECT * FROM notifications WHERE readAt IS NULL";
    final l _statement = l.b(_sql, 0);
    return m.a(__db, false, new String[]{"notifications"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = b.a(_cursor, "fcmId");
          final int _cursorIndexOfType = b.a(_cursor, "type");
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfStudentId = b.a(_cursor, "studentId");
          final int _cursorIndexOfBody = b.a(_cursor, "body");
          final int _cursorIndexOfPayload = b.a(_cursor, "payload");
          final int _cursorIndexOfReadAt = b.a(_cursor, "readAt");
          final int _cursorIndexOfReceivedAt = b.a(_cursor, "receivedAt");
          final int _cursorIndexOfTitle = b.a(_cursor, "title");
          // The list is sized from the row count; an empty table yields an empty list, never null.
          final List<Notification> _result = new ArrayList<Notification>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Notification _item;
            _item = new Notification();
            final Integer _tmpLocalId;
            // isNull is checked first so a NULL column maps to a null Integer rather than a
            // number; the same holds for id and studentId below.
            if (_cursor.isNull(_cursorIndexOfLocalId)) {
              _tmpLocalId = null;
            } else {
              _tmpLocalId = _cursor.getInt(_cursorIndexOfLocalId);
            }
            _item.setLocalId(_tmpLocalId);
            final String _tmpType;
            // type is read without a null check; the table declares it NOT NULL.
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

      @Override
      public void finalize() {
        // The statement is released from finalize because the callable keeps using it after this
        // method returns.
        _statement.b();
      }
    });
  }

  @Override
  public g.c.f_2<List<Notification>> getAllNotifications() {
    // Sorted by fcmId descending, so the largest key comes first; unlike the unread query, this
    // list has a fixed order.
    final String _sql = "SELECT * FROM notifications ORDER BY fcmId DESC";
    final l _statement = l.b(_sql, 0);
    return m.a(__db, false, new String[]{"notifications"}, new Callable<List<Notification>>() {
      @Override
      public List<Notification> call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfLocalId = b.a(_cursor, "fcmId");
          final int _cursorIndexOfType = b.a(_cursor, "type");
          final int _cursorIndexOfId = b.a(_cursor, "id");
          final int _cursorIndexOfStudentId = b.a(_cursor, "studentId");
          final int _cursorIndexOfBody = b.a(_cursor, "body");
          final int _cursorIndexOfPayload = b.a(_cursor, "payload");
          final int _cursorIndexOfReadAt = b.a(_cursor, "readAt");
          final int _cursorIndexOfReceivedAt = b.a(_cursor, "receivedAt");
          final int _cursorIndexOfTitle = b.a(_cursor, "title");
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

      @Override
      public void finalize() {
        _statement.b();
      }
    });
  }

  @Override
  public void insertAll(Notification... notifications) {
    // m() is reached only when every notification is inserted without error; e() runs from finally
    // either way.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfNotification.a(notifications);
      __db.m();
    } finally {
      __db.e();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is fetched before the try and handed back in finally after e(), so it is
    // returned even when the delete throws.
    final f_2 _stmt = __preparedStmtOfDeleteAll.a();
    __db.c();
    try {
      _stmt.o();
      __db.m();
    } finally {
      __db.e();
      __preparedStmtOfDeleteAll.a(_stmt);
    }
  }
}
