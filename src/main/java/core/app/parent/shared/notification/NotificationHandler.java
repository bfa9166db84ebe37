package core.app.parent.shared.notification;

import android.app.Application;

import app.data.model.Notification;
import app.data.repository.NotificationRepository;

/**
 * Stores a push notification so that the notification list and the badge show it. A message that
 * has just arrived is stored unread; one opened from the tray is stored as read.
 */
public class NotificationHandler {

    private final NotificationRepository repository;

    public NotificationHandler(Application application) {
        this.repository = new NotificationRepository(application);
    }

    public void handle(Notification notification, boolean unread) {
        if (notification.getReceivedAt() == null) {
            notification.setReceivedAt(String.valueOf(System.currentTimeMillis()));
        }
        if (unread) {
            repository.insertNotification(notification);
        } else {
            repository.saveNotification(notification);
        }
    }
}
