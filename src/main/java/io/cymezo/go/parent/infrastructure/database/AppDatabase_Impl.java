package io.cymezo.go.parent.infrastructure.database;

import d.v.i_2;
import d.v.k_2;

import app.database.ConfigDao;
import app.database.ConfigDaoImpl;
import app.database.NotificationDao;
import app.database.NotificationDaoImpl;
import app.database.StudentDao;
import app.database.StudentDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * Builds the schema for the three tables, checks it on open and creates the DAOs on first use.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * The DAO fields are volatile so the unlocked null check in the getters never sees a
     * half-built DAO.
     */
    public volatile ConfigDao _configDao;

    public volatile NotificationDao _notificationDao;

    public volatile StudentDao _studentDao;

    @Override
    public d.x.a.c_2 a(final d.v.a configuration) {
        // The first string passed after this callback must equal the hash written in the CREATE
        // step; change both together.
        final k_2 _openCallback = new k_2(configuration, new k_2.a(9) {
            @Override
            public void a(final d.x.a.b _db) {
                // Runs on first creation; IF NOT EXISTS keeps it harmless if a table is already
                // there.
                _db.b("CREATE TABLE IF NOT EXISTS `configs` (`key` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`key`))");
                // A lone INTEGER primary key aliases the SQLite rowid, so a null id on insert gets
                // a fresh row id.
                _db.b("CREATE TABLE IF NOT EXISTS `students` (`id` INTEGER, `adm` TEXT, `name` TEXT, `phone` INTEGER, `stream` TEXT, `stationId` INTEGER, `routeId` INTEGER, `station` TEXT, `route` TEXT, PRIMARY KEY(`id`))");
                // AUTOINCREMENT makes SQLite never reuse an fcmId, even after rows are deleted.
                _db.b("CREATE TABLE IF NOT EXISTS `notifications` (`fcmId` INTEGER PRIMARY KEY AUTOINCREMENT, `type` TEXT NOT NULL, `id` INTEGER, `studentId` INTEGER, `body` TEXT, `payload` TEXT, `readAt` TEXT, `receivedAt` TEXT, `title` TEXT)");
                _db.b("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps exactly one row under key 42, so reopening never piles
                // up hash rows.
                _db.b("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1c6fd1e3024ecfcd193ec68a2eaf0304')");
            }

            @Override
            public void b(final d.x.a.b _db) {
                // Drops only the three app tables; room_master_table stays, then every callback in
                // h is told.
                _db.b("DROP TABLE IF EXISTS `configs`");
                _db.b("DROP TABLE IF EXISTS `students`");
                _db.b("DROP TABLE IF EXISTS `notifications`");
                // h is null when no callbacks were registered, so each loop over it is guarded.
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        ((i_2.b) h.get(_i)).b(_db);
                    }
                }
            }

            @Override
            public void c(final d.x.a.b _db) {
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        ((i_2.b) h.get(_i)).a(_db);
                    }
                }
            }

            @Override
            public void d(final d.x.a.b _db) {
                // a_4 is set first so that the call below and the callbacks already find the open
                // handle there.
                a_4 = _db;
                AppDatabase_Impl.this.a(_db);
                if (h != null) {
                    for (int _i = 0, _size = h.size(); _i < _size; _i++) {
                        ((i_2.b) h.get(_i)).c(_db);
                    }
                }
            }

            @Override
            public void e(final d.x.a.b _db) {
            }

            @Override
            public void f(final d.x.a.b _db) {
                d.v.s.c_2.a(_db);
            }

            // Compares each live table with the expected shape in the order configs, students,
            // notifications; only the first mismatch is reported.
            @Override
            public k_2.b g(final d.x.a.b _db) {
                final HashMap<String, d.v.s.e_2.a> _columnsConfigs = new HashMap<String, d.v.s.e_2.a>(2);
                // The third argument mirrors NOT NULL and the fourth the primary-key position in
                // the CREATE text; keep both in step with it.
                _columnsConfigs.put("key", new d.v.s.e_2.a("key", "TEXT", true, 1, null, 1));
                _columnsConfigs.put("value", new d.v.s.e_2.a("value", "TEXT", false, 0, null, 1));
                final HashSet<d.v.s.e_2.b> _foreignKeysConfigs = new HashSet<d.v.s.e_2.b>(0);
                final HashSet<d.v.s.e_2.d_2> _indicesConfigs = new HashSet<d.v.s.e_2.d_2>(0);
                final d.v.s.e_2 _infoConfigs = new d.v.s.e_2("configs", _columnsConfigs, _foreignKeysConfigs, _indicesConfigs);
                final d.v.s.e_2 _existingConfigs = d.v.s.e_2.a(_db, "configs");
                // Any drift between the CREATE statement and these column maps fails here, naming
                // the model class.
                if (!_infoConfigs.equals(_existingConfigs)) {
                    return new k_2.b(false, "configs(io.cymezo.go.parent.infrastructure.model.ConfigModel).\n"
                            + " Expected:\n" + _infoConfigs + "\n"
                            + " Found:\n" + _existingConfigs);
                }
                final HashMap<String, d.v.s.e_2.a> _columnsStudents = new HashMap<String, d.v.s.e_2.a>(9);
                // id is nullable here, matching the CREATE text that gives it no NOT NULL.
                _columnsStudents.put("id", new d.v.s.e_2.a("id", "INTEGER", false, 1, null, 1));
                _columnsStudents.put("adm", new d.v.s.e_2.a("adm", "TEXT", false, 0, null, 1));
                _columnsStudents.put("name", new d.v.s.e_2.a("name", "TEXT", false, 0, null, 1));
                _columnsStudents.put("phone", new d.v.s.e_2.a("phone", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("stream", new d.v.s.e_2.a("stream", "TEXT", false, 0, null, 1));
                _columnsStudents.put("stationId", new d.v.s.e_2.a("stationId", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("routeId", new d.v.s.e_2.a("routeId", "INTEGER", false, 0, null, 1));
                _columnsStudents.put("station", new d.v.s.e_2.a("station", "TEXT", false, 0, null, 1));
                _columnsStudents.put("route", new d.v.s.e_2.a("route", "TEXT", false, 0, null, 1));
                final HashSet<d.v.s.e_2.b> _foreignKeysStudents = new HashSet<d.v.s.e_2.b>(0);
                final HashSet<d.v.s.e_2.d_2> _indicesStudents = new HashSet<d.v.s.e_2.d_2>(0);
                final d.v.s.e_2 _infoStudents = new d.v.s.e_2("students", _columnsStudents, _foreignKeysStudents, _indicesStudents);
                final d.v.s.e_2 _existingStudents = d.v.s.e_2.a(_db, "students");
                if (!_infoStudents.equals(_existingStudents)) {
                    return new k_2.b(false, "students(io.cymezo.go.parent.infrastructure.model.StudentModel).\n"
                            + " Expected:\n" + _infoStudents + "\n"
                            + " Found:\n" + _existingStudents);
                }
                final HashMap<String, d.v.s.e_2.a> _columnsNotifications = new HashMap<String, d.v.s.e_2.a>(9);
                _columnsNotifications.put("fcmId", new d.v.s.e_2.a("fcmId", "INTEGER", false, 1, null, 1));
                // type is the only NOT NULL column in notifications, as in its CREATE statement.
                _columnsNotifications.put("type", new d.v.s.e_2.a("type", "TEXT", true, 0, null, 1));
                _columnsNotifications.put("id", new d.v.s.e_2.a("id", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("studentId", new d.v.s.e_2.a("studentId", "INTEGER", false, 0, null, 1));
                _columnsNotifications.put("body", new d.v.s.e_2.a("body", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("payload", new d.v.s.e_2.a("payload", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("readAt", new d.v.s.e_2.a("readAt", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("receivedAt", new d.v.s.e_2.a("receivedAt", "TEXT", false, 0, null, 1));
                _columnsNotifications.put("title", new d.v.s.e_2.a("title", "TEXT", false, 0, null, 1));
                final HashSet<d.v.s.e_2.b> _foreignKeysNotifications = new HashSet<d.v.s.e_2.b>(0);
                final HashSet<d.v.s.e_2.d_2> _indicesNotifications = new HashSet<d.v.s.e_2.d_2>(0);
                final d.v.s.e_2 _infoNotifications = new d.v.s.e_2("notifications", _columnsNotifications, _foreignKeysNotifications, _indicesNotifications);
                final d.v.s.e_2 _existingNotifications = d.v.s.e_2.a(_db, "notifications");
                if (!_infoNotifications.equals(_existingNotifications)) {
                    return new k_2.b(false, "notifications(io.cymezo.go.parent.infrastructure.model.FcmModel).\n"
                            + " Expected:\n" + _infoNotifications + "\n"
                            + " Found:\n" + _existingNotifications);
                }
                // Reached only when all three tables match.
                return new k_2.b(true, null);
            }
        }, "1c6fd1e3024ecfcd193ec68a2eaf0304", "fc1fc594334cd83d44e4de93007505b9");
        final d.x.a.c_2.b.a _sqliteBuilder = d.x.a.c_2.b.a(configuration.b);
        _sqliteBuilder.a(configuration.c);
        // The callback is attached before the helper is built, so every open of the helper goes
        // through it.
        _sqliteBuilder.a(_openCallback);
        final d.x.a.c_2.b _sqliteConfig = _sqliteBuilder.a();
        final d.x.a.c_2 _helper = configuration.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public d.v.f_2 d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Lists every table created above; there are no views or shadow tables, so both maps stay
        // empty.
        return new d.v.f_2(this, _shadowTablesMap, _viewTables, "configs","students","notifications");
    }

    @Override
    public ConfigDao configDao() {
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
        // check stops two threads from each building one.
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
