/*
 * Local store for notifications, backed by the notification table. Reads return Flowables from the
 * DAO. Inserts and deletes run as one-shot callables on the io scheduler but block the caller
 * until they finish. saveNotification is the path that stamps the current time into readAt before
 * inserting.
 */
package app.data.repository;

import android.annotation.SuppressLint;
import android.app.Application;

import app.database.DatabaseProvider;
import app.data.model.Notification;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.Flowable;
import io.reactivex.Maybe;

import io.cymezo.go.parent.infrastructure.database.AppDatabase;

import java.util.Calendar;
import java.util.List;

public class NotificationRepository {

	public AppDatabase database;

	public NotificationRepository(Application application) {
		this.database = DatabaseProvider.getInstance(application).getDatabase();
	}

	public Flowable<List<Notification>> getNotifications() {
		return database.notificationDao().getAllNotifications();
	}

	/**
	 * Which rows count as unread is decided by the DAO query.
	 */
	public Flowable<List<Notification>> getLatestNotifications() {
		return database.notificationDao().getUnreadNotifications();
	}

	@SuppressLint("CheckResult")
	public void insertNotification(Notification notification) {
		Maybe
				.fromCallable(() -> {
					database.notificationDao().insertAll(notification);
					return true;
				})
				.subscribeOn(Schedulers.io())
				.blockingGet();

	}

	public void saveNotification(Notification notification) {
		// Current epoch milliseconds as a decimal string; this overwrites any readAt the object
		// already had.
		notification.setReadAt(String.valueOf(Calendar.getInstance().getTimeInMillis()));
		insertNotification(notification);
	}

	@SuppressLint("CheckResult")
	public void clearNotifications() {
		Maybe.fromCallable(() -> {
			database.notificationDao().deleteAll();
			return true;
		})
				.subscribeOn(Schedulers.io())
				.blockingGet();

	}
}
