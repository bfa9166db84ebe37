package app.data.repository;

import android.annotation.SuppressLint;
import android.app.Application;

import app.database.DatabaseProvider;
import app.data.model.Notification;

import g.c.a0.b;
import g.c.f_2;
import g.c.j_2;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.Calendar;
import java.util.List;

/**
 * Local store of received notifications. Nothing here talks to the server.
 */
public class NotificationRepository {

	public AppDatabase database;

	public NotificationRepository(Application application) {
		this.database = DatabaseProvider.getInstance(application).getDatabase();
	}

	public f_2<List<Notification>> getNotifications() {
		return database.notificationDao().getAll();
	}

	public f_2<List<Notification>> getLatestNotifications() {
		return database.notificationDao().getLatest();
	}

	/**
	 * A write that returns nothing to the caller, who cannot tell when or whether it finished.
	 */
	@SuppressLint("CheckResult")
	public void insertNotification(Notification notification) {
		j_2
				.a(() -> {
					database.notificationDao().insert(notification);
					return true;
				})
				.b(b.a())
				.a();

	}

	/**
	 * Overwrites readAt with the current epoch milliseconds as a string, for example
	 * "1700000000000", even if it was already set.
	 */
	public void saveNotification(Notification notification) {
		notification.setReadAt(String.valueOf(Calendar.getInstance().getTimeInMillis()));
		insertNotification(notification);
	}

	@SuppressLint("CheckResult")
	public void clearNotifications() {
		j_2.a(() -> {
			database.notificationDao().deleteAll();
			return true;
		})
				.b(b.a())
				.a();

	}
}
