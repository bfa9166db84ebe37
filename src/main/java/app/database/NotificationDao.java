package app.database;

import app.data.model.Notification;
import io.reactivex.Flowable;

import java.util.List;

public interface NotificationDao {
  /**
   * Unread means readAt is null; both lists come wrapped in Flowable.
   */
  public Flowable<List<Notification>> getUnreadNotifications();

  public Flowable<List<Notification>> getAllNotifications();

  public void insertAll(Notification... notifications);

  public void deleteAll();
}
