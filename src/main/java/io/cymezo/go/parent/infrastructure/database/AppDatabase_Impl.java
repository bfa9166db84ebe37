/*
 * Implements the abstract database for Room. It declares the SQLite schema of three tables, checks
 * an existing file against that schema, and hands out one lazily built DAO per table.
 * createOpenHelper wraps a delegate in RoomOpenHelper, which calls back into createAllTables,
 * onValidateSchema, onOpen and the migration hooks as the file is created or opened. onOpen stores
 * the handle in mDatabase and starts invalidation tracking before user callbacks run. The
 * invalidation tracker watches the same three tables, and clearAllTables empties them in a single
 * transaction. The DAO getters use this instance as their shared lock.
 */
package io.cymezo.go.parent.infrastructure.database;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;

import app.database.ConfigDao;
import app.database.ConfigDaoImpl;
import app.database.NotificationDao;
import app.database.NotificationDaoImpl;
import app.database.StudentDao;
import app.database.StudentDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each cached DAO is null until its getter first runs. The fields are volatile so that a
     * thread reading a non-null value outside the lock sees a fully built object.
     */
    public volatile ConfigDao _configDao;

    public volatile NotificationDao _notificationDao;

    public volatile StudentDao _studentDao;

    @Override
    public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(final androidx.room.DatabaseConfiguration configuration) {
        // Schema version 9 and the two hash strings are handed to RoomOpenHelper. The first hash
        // is the same string createAllTables writes into room_master_table, so the two must change
        // together.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(9) {
            @Override
            public void createAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // IF NOT EXISTS makes each statement a no-op for a table already present. Any
                // column or key change here must be mirrored in onValidateSchema, or the next open
                // reports a mismatch.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `configs` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // students uses a nullable INTEGER id as its primary key and keeps station and
                // route both as ids and as text.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER, `adm` TEXT, `name` TEXT, `phone` INTEGER, `stream` TEXT, `stationId` INTEGER, `routeId` INTEGER, `station` TEXT, `route` TEXT, PRIMARY KEY(`id`))");
                // In notifications, fcmId is AUTOINCREMENT, so a row inserted without an fcmId
                // gets a new key. type is the only NOT NULL column, and the separate id column is
                // not a key.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `notifications` (`fcmId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `id` INTEGER, `studentId` INTEGER, `body` TEXT, `payload` TEXT, `readAt` TEXT, `receivedAt` TEXT, `title` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row with id 42, so running creation again
                // overwrites the stored hash rather than adding a row.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c6fd1e3024ecfcd193ec68a2eaf0304')");
            }

            @Override
            public void dropAllTables(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops only the three app tables; room_master_table stays, then every callback in
                // mCallbacks is told.
                _db.execSQL("DROP TABLE IF EXISTS `configs`");
                _db.execSQL("DROP TABLE IF EXISTS `students`");
                _db.execSQL("DROP TABLE IF EXISTS `notifications`");
                // mCallbacks is null when no callbacks were registered, so each loop over it is guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            public void onCreate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Only notifies registered callbacks, in list order; table creation happens in
                // createAllTables.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // mDatabase is set first so that the call below and the callbacks already find the open
                // handle there.
                mDatabase = _db;
                // This runs before the callback loop, so tracking is in place by the time any user
                // onOpen callback runs.
                AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) mCallbacks.get(_i)).onOpen(_db);
                    }
                }
            }

            // Nothing runs after a migration; only the pre-migration hook does work.
            @Override
            public void onPostMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Drops FTS sync triggers ahead of any migration step.
                androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(final androidx.sqlite.db.SupportSQLiteDatabase _db) {
                // Builds the expected schema for configs column by column, with capacity 2
                // matching the column count. Each Column is (name, type, notNull, primary-key
                // position, default, created-from). So key is NOT NULL and the first primary-key
                // column, while value is nullable and outside the key.
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsConfigs = new HashMap<String, androidx.room.util.TableInfo.Column>(2);
                _columnsConfigs.put("key", new androidx.room.util.TableInfo.Column("key", "TEXT", true, 1, null, 1));
                _columnsConfigs.put("value", new androidx.room.util.TableInfo.Column("value", "TEXT", false, 0, null, 1));
                // Empty foreign-key and index sets state that the table is expected to have
                // neither.
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysConfigs = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesConfigs = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoConfigs = new androidx.room.util.TableInfo("configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
                // Reads the table's actual shape from the open database and compares it with the
                // expectation. On the first table that differs, the method returns a failure whose
                // message lists both, and the remaining tables are not checked.
                final androidx.room.util.TableInfo _existingConfigs = androidx.room.util.TableInfo.read(_db, "configs");
                if (!_infoConfigs.equals(_existingConfigs)) {
                    return new RoomOpenHelper.ValidationResult(false, "configs(io.cymezo.go.parent.infrastructure.model.ConfigModel).\n"
                            + " Expected:\n" + _infoConfigs + "\n"
                            + " Found:\n" + _existingConfigs);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsStudents = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                // id has notNull false yet primary-key position 1, matching the CREATE statement,
                // which gives PRIMARY KEY(`id`) without NOT NULL.
                _columnsStudents.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 1, null, 1));
                _columnsStudents.put("adm", new androidx.room.util.TableInfo.Column("adm", "TEXT", false, 0, null, 1));
                _columnsStudents.put("name", new androidx.room.util.TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsStudents.put("phone", new androidx.room.util.TableInfo.Column("phone", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("stream", new androidx.room.util.TableInfo.Column("stream", "TEXT", false, 0, null, 1));
                _columnsStudents.put("stationId", new androidx.room.util.TableInfo.Column("stationId", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("routeId", new androidx.room.util.TableInfo.Column("routeId", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("station", new androidx.room.util.TableInfo.Column("station", "TEXT", false, 0, null, 1));
                _columnsStudents.put("route", new androidx.room.util.TableInfo.Column("route", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysStudents = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesStudents = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoStudents = new androidx.room.util.TableInfo("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
                final androidx.room.util.TableInfo _existingStudents = androidx.room.util.TableInfo.read(_db, "students");
                if (!_infoStudents.equals(_existingStudents)) {
                    return new RoomOpenHelper.ValidationResult(false, "students(io.cymezo.go.parent.infrastructure.model.StudentModel).\n"
                            + " Expected:\n" + _infoStudents + "\n"
                            + " Found:\n" + _existingStudents);
                }
                final HashMap<String, androidx.room.util.TableInfo.Column> _columnsNotifications = new HashMap<String, androidx.room.util.TableInfo.Column>(9);
                // fcmId is the key at position 1, and type is the one column with notNull true,
                // mirroring the notifications CREATE statement.
                _columnsNotifications.put("fcmId", new androidx.room.util.TableInfo.Column("fcmId", "INTEGER", false, 1, null, 1));
                _columnsNotifications.put("type", new androidx.room.util.TableInfo.Column("type", "TEXT", true, 0, null, 1));
                _columnsNotifications.put("id", new androidx.room.util.TableInfo.Column("id", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("studentId", new androidx.room.util.TableInfo.Column("studentId", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("body", new androidx.room.util.TableInfo.Column("body", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("payload", new androidx.room.util.TableInfo.Column("payload", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("readAt", new androidx.room.util.TableInfo.Column("readAt", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("receivedAt", new androidx.room.util.TableInfo.Column("receivedAt", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("title", new androidx.room.util.TableInfo.Column("title", "TEXT", false, 0, null, 1));
                final HashSet<androidx.room.util.TableInfo.ForeignKey> _foreignKeysNotifications = new HashSet<androidx.room.util.TableInfo.ForeignKey>(0);
                final HashSet<androidx.room.util.TableInfo.Index> _indicesNotifications = new HashSet<androidx.room.util.TableInfo.Index>(0);
                final androidx.room.util.TableInfo _infoNotifications = new androidx.room.util.TableInfo("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final androidx.room.util.TableInfo _existingNotifications = androidx.room.util.TableInfo.read(_db, "notifications");
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new RoomOpenHelper.ValidationResult(false, "notifications(io.cymezo.go.parent.infrastructure.model.FcmModel).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // Reached only when configs, students and notifications all match; success carries
                // no message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "1c6fd1e3024ecfcd193ec68a2eaf0304", "fc1fc594334cd83d44e4de93007505b9");
        // The Room configuration supplies the context, file name and helper factory. The
        // RoomOpenHelper built above becomes the SQLite callback, so creating, opening or
        // upgrading the file goes through the delegate.
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.Builder _sqliteBuilder = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
        _sqliteBuilder.name(configuration.name);
        _sqliteBuilder.callback(_openCallback);
        final androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteBuilder.build();
        final androidx.sqlite.db.SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public androidx.room.InvalidationTracker createInvalidationTracker() {
        // No FTS shadow tables and no views are declared, so both maps stay empty and only the
        // three base tables are tracked for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "configs","students","notifications");
    }

    @Override
    public void clearAllTables() {
        // Rejects a call on the main thread, since the deletes run synchronously on the writable
        // database.
        super.assertNotMainThread();
        final androidx.sqlite.db.SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // The three DELETEs share one transaction. If any of them throws, setTransactionSuccessful
        // is skipped and endTransaction in finally ends the transaction without committing. Tables
        // and schema stay; only rows are removed.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `configs`");
            _db.execSQL("DELETE FROM `students`");
            _db.execSQL("DELETE FROM `notifications`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public ConfigDao configDao() {
        // Double-checked lazy creation: the unsynchronized read serves every call after the first.
        // The second check inside the lock keeps two racing threads from each building a
        // ConfigDaoImpl.
        if (_configDao != null) {
            return _configDao;
        } else {
            synchronized(this) {
                if(_configDao == null) {
                    _configDao = new ConfigDaoImpl(this);
                }
                return _configDao;
            }
        }
    }

    @Override
    public NotificationDao notificationDao() {
        // Uses the same double-checked pattern as configDao, locking on this same instance.
        if (_notificationDao != null) {
            return _notificationDao;
        } else {
            synchronized(this) {
                if(_notificationDao == null) {
                    _notificationDao = new NotificationDaoImpl(this);
                }
                return _notificationDao;
            }
        }
    }

    @Override
    public StudentDao studentDao() {
        // Uses the same double-checked pattern, so the students DAO is built at most once here.
        if (_studentDao != null) {
            return _studentDao;
        } else {
            synchronized(this) {
                if(_studentDao == null) {
                    _studentDao = new StudentDaoImpl(this);
                }
                return _studentDao;
            }
        }
    }
}
