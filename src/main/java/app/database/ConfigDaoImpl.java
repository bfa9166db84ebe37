/*
 * Implements ConfigDao over a Room database holding a configs table with key and value text
 * columns. The constructor prepares two reusable pieces: an insertion adapter whose INSERT OR
 * REPLACE query binds key then value, and a shared DELETE statement. Each write runs inside its
 * own transaction. The three readers run the same query, with the key bound once when the method
 * is called, and differ only in when it executes: findConfig runs it at once on the calling
 * thread, observeConfig reruns it whenever the configs table changes, and findConfigOnce runs it
 * on each subscription.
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

import app.data.model.KeyValueEntry;
import io.reactivex.Maybe;

import java.util.concurrent.Callable;

public final class ConfigDaoImpl implements ConfigDao {
  public final RoomDatabase __db;

  public final androidx.room.EntityInsertionAdapter<KeyValueEntry> __insertionAdapterOfKeyValueEntry;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ConfigDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // A null is bound as SQL NULL rather than skipped, so positions 1 and 2 stay matched to the
    // key and value placeholders. OR REPLACE means a row that clashes with a unique constraint is
    // overwritten instead of raising an error.
    this.__insertionAdapterOfKeyValueEntry = new androidx.room.EntityInsertionAdapter<KeyValueEntry>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `configs` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, KeyValueEntry value) {
        if (value.getKey() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getValue());
        }
      }
    };
    // SharedSQLiteStatement hands out one compiled statement for reuse, which is why deleteAll
    // must release whatever it acquires.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM configs";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(KeyValueEntry... configs) {
    // setTransactionSuccessful() is reached only when the insert does not throw; endTransaction()
    // runs from the finally block either way.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfKeyValueEntry.insert(configs);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insert(KeyValueEntry config) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId yields the SQLite row id of the written row. The value is captured
      // before the finally block commits, so the commit finishes before the caller receives it.
      long _result = __insertionAdapterOfKeyValueEntry.insertAndReturnId(config);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The statement is obtained before the try and handed back in finally after endTransaction(), so it is
    // returned even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public KeyValueEntry findConfig(String key) {
    // If several rows share the key, ORDER BY value DESC LIMIT 1 keeps only the one whose value
    // sorts highest: with values "a" and "b" stored, "b" is returned.
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    // The statement comes from Room's query pool, sized for one argument, and the finally block
    // releases it after closing the cursor.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws if the result lacks a key or value column, before any row is
      // read.
      final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
      final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
      final KeyValueEntry _result;
      if(_cursor.moveToFirst()) {
        _result = new KeyValueEntry();
        final String _tmpKey;
        _tmpKey = _cursor.getString(_cursorIndexOfKey);
        _result.setKey(_tmpKey);
        final String _tmpValue;
        _tmpValue = _cursor.getString(_cursorIndexOfValue);
        _result.setValue(_tmpValue);
      } else {
        // No matching row gives null rather than an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public io.reactivex.Flowable<KeyValueEntry> observeConfig(String key) {
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    // The key is bound here, once, so every later rerun of the Flowable queries the same key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // createFlowable watches the configs table and reruns the callable after each change. A null
    // result emits nothing, so a missing key leaves subscribers without a value rather than
    // sending them null.
    return RxRoom.createFlowable(__db, false, new String[]{"configs"}, new Callable<KeyValueEntry>() {
      @Override
      public KeyValueEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueEntry _result;
          if(_cursor.moveToFirst()) {
            _result = new KeyValueEntry();
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is returned only when this callable is finalized, because the
      // Flowable may rerun the query at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Maybe<KeyValueEntry> findConfigOnce(String key) {
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Maybe.fromCallable defers the query until subscription. A null result completes the Maybe
    // empty, which blockingGet in ApiProvider turns into null.
    return Maybe.fromCallable(new Callable<KeyValueEntry>() {
      @Override
      public KeyValueEntry call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = CursorUtil.getColumnIndexOrThrow(_cursor, "key");
          final int _cursorIndexOfValue = CursorUtil.getColumnIndexOrThrow(_cursor, "value");
          final KeyValueEntry _result;
          if(_cursor.moveToFirst()) {
            _result = new KeyValueEntry();
            final String _tmpKey;
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
            _result.setKey(_tmpKey);
            final String _tmpValue;
            _tmpValue = _cursor.getString(_cursorIndexOfValue);
            _result.setValue(_tmpValue);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
