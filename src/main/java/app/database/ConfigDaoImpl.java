package app.database;

import android.database.Cursor;

import d.v.i_2;
import d.v.l;
import d.v.m;
import d.v.p;
import d.v.s.b;
import d.v.s.c_2;
import d.x.a.f_2;

import app.data.model.KeyValueEntry;
import g.c.j_2;

import java.util.concurrent.Callable;

/**
 * All three lookups run the same query; if more than one row shares a key, ORDER BY value DESC
 * LIMIT 1 returns the one whose value sorts highest.
 */
public final class ConfigDaoImpl implements ConfigDao {
  public final i_2 __db;

  public final d.v.b<KeyValueEntry> __insertionAdapterOfKeyValueEntry;

  public final p __preparedStmtOfDeleteAll;

  public ConfigDaoImpl(i_2 __db) {
    this.__db = __db;
    this.__insertionAdapterOfKeyValueEntry = new d.v.b<KeyValueEntry>(__db) {
      @Override
      public String d() {
        // With OR REPLACE, a row that conflicts with an existing one on a unique column replaces
        // it instead of failing the insert.
        return "INSERT OR REPLACE INTO `configs` (`key`,`value`) VALUES (?,?)";
      }

      @Override
      public void a(f_2 stmt, KeyValueEntry value) {
        // Null fields take the one-argument form instead of being passed on; positions 1 and 2
        // match the column order in the statement above.
        if (value.getKey() == null) {
          stmt.a(1);
        } else {
          stmt.a(1, value.getKey());
        }
        if (value.getValue() == null) {
          stmt.a(2);
        } else {
          stmt.a(2, value.getValue());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new p(__db) {
      @Override
      public String d() {
        final String _query = "DELETE FROM configs";
        return _query;
      }
    };
  }

  @Override
  public void insertAll(KeyValueEntry... configs) {
    // m() is reached only when the insert does not throw; e() runs from the finally block either
    // way.
    __db.b();
    __db.c();
    try {
      __insertionAdapterOfKeyValueEntry.a(configs);
      __db.m();
    } finally {
      __db.e();
    }
  }

  @Override
  public long insert(KeyValueEntry config) {
    __db.b();
    __db.c();
    try {
      long _result = __insertionAdapterOfKeyValueEntry.a(config);
      __db.m();
      return _result;
    } finally {
      __db.e();
    }
  }

  @Override
  public void deleteAll() {
    __db.b();
    // The statement is obtained before the try and handed back in finally after e(), so it is
    // returned even when execution throws.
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

  @Override
  public KeyValueEntry findConfig(String key) {
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    final l _statement = l.b(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, key);
    }
    __db.b();
    final Cursor _cursor = c_2.a(__db, _statement, false, null);
    try {
      final int _cursorIndexOfKey = b.a(_cursor, "key");
      final int _cursorIndexOfValue = b.a(_cursor, "value");
      final KeyValueEntry _result;
      // Only the first row is read; an empty cursor gives null rather than an empty entry.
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
      // The statement is released right after this single query; the wrapped versions below
      // release it from finalize, since their callable keeps using it after the method returns.
      _statement.b();
    }
  }

  @Override
  public g.c.f_2<KeyValueEntry> observeConfig(String key) {
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    final l _statement = l.b(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, key);
    }
    // The callable reuses the statement bound above on every call; configs is the only table named
    // for it.
    return m.a(__db, false, new String[]{"configs"}, new Callable<KeyValueEntry>() {
      @Override
      public KeyValueEntry call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = b.a(_cursor, "key");
          final int _cursorIndexOfValue = b.a(_cursor, "value");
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
        _statement.b();
      }
    });
  }

  @Override
  public j_2<KeyValueEntry> findConfigOnce(String key) {
    final String _sql = "SELECT * FROM configs WHERE `key` = ? ORDER BY value DESC LIMIT 1";
    final l _statement = l.b(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.a(_argIndex);
    } else {
      _statement.a(_argIndex, key);
    }
    return j_2.a(new Callable<KeyValueEntry>() {
      @Override
      public KeyValueEntry call() throws Exception {
        final Cursor _cursor = c_2.a(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKey = b.a(_cursor, "key");
          final int _cursorIndexOfValue = b.a(_cursor, "value");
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
        _statement.b();
      }
    });
  }
}
