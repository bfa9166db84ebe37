/*
 * Builds the app's Room database lazily and hands it out through one shared provider object.
 * getInstance must be called before getDatabase, which returns null until then. The built database
 * is kept in a static field and reused by later calls.
 */
package app.database;

import android.app.Application;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

public class DatabaseProvider {
  public static final DatabaseProvider instance = new DatabaseProvider();
  public static AppDatabase database = null;

  public static final Migration migration2to3 = new Migration(2, 3) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE `notifications` "
          + "(`id` INTEGER, `studentId` INTEGER, `fcmId` INTEGER, `title` TEXT, `type` TEXT NOT NULL, `body` TEXT, "
          + "`payload` TEXT, `receivedAt` TEXT, `readAt` TEXT,  PRIMARY KEY(`fcmId`))");
    }
  };

  public static final Migration migration3to4 = new Migration(3, 4) {
    @Override
    public void migrate(SupportSQLiteDatabase database) {
      database.execSQL("CREATE TABLE `messages` "
          + "(`Id` INTEGER, `studentId` INTEGER, `message` TEXT, "
          + "`createdAt` TEXT, `readAt` TEXT,  PRIMARY KEY(`Id`))");
    }
  };

  public static DatabaseProvider getInstance(Application app) {
    if (DatabaseProvider.database == null) {
      RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(
          app.getApplicationContext(),
          AppDatabase.class,
          "routy-app-parent");
      // When no registered migration covers an upgrade, Room drops and recreates the tables and
      // stored data is lost. An upgrade from version 2 to 4 would instead run migration2to3 and
      // then migration3to4.
      builder.fallbackToDestructiveMigration();
      builder.addMigrations(migration2to3, migration3to4);
      DatabaseProvider.database = builder.build();
    }

    return instance;
  }

  public AppDatabase getDatabase() {
    return DatabaseProvider.database;
  }
}
