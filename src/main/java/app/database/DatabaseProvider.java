package app.database;

import android.app.Application;

import d.v.h_2;
import d.v.i_2;
import d.v.r.a;
import d.x.a.b;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

public class DatabaseProvider {
  public static final DatabaseProvider instance = new DatabaseProvider();
  public static AppDatabase database = null;

  public static final a migration2to3 = new a(2, 3) {
    @Override
    public void a(b database) {
      // fcmId is the primary key, so notification rows are keyed by it rather than by id.
      database.b("CREATE TABLE `notifications` "
          + "(`id` INTEGER, `studentId` INTEGER, `fcmId` INTEGER, `title` TEXT, `type` TEXT NOT NULL, `body` TEXT, "
          + "`payload` TEXT, `receivedAt` TEXT, `readAt` TEXT,  PRIMARY KEY(`fcmId`))");
    }
  };

  public static final a migration3to4 = new a(3, 4) {
    @Override
    public void a(b database) {
      database.b("CREATE TABLE `messages` "
          + "(`Id` INTEGER, `studentId` INTEGER, `message` TEXT, "
          + "`createdAt` TEXT, `readAt` TEXT,  PRIMARY KEY(`Id`))");
    }
  };

  /**
   * The database is built only on the first call; later calls ignore app and return the same
   * instance and database.
   */
  public static DatabaseProvider getInstance(Application app) {
    if (DatabaseProvider.database == null) {
      i_2.a admBuilder = h_2.a(
          app.getApplicationContext(),
          AppDatabase.class,
          "routy-app-parent");
      admBuilder.b();
      // Each registered step adds a single table with exactly the columns shown above.
      admBuilder.a(migration2to3, migration3to4);
      DatabaseProvider.database = (AppDatabase) admBuilder.a();
    }

    return instance;
  }

  public AppDatabase getDatabase() {
    return DatabaseProvider.database;
  }
}
