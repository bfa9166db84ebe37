/*
 * Declares the Room database type that exposes three DAOs, one each for configs, students and
 * notifications.
 */
package io.cymezo.go.parent.infrastructure.database;

import androidx.room.RoomDatabase;

import app.database.ConfigDao;
import app.database.NotificationDao;
import app.database.StudentDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ConfigDao configDao();
    public abstract StudentDao studentDao();
    public abstract NotificationDao notificationDao();

}
