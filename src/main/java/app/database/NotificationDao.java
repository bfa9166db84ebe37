package app.database;

import app.data.model.Notification;
import g.c.f_2;

import java.util.List;

public interface NotificationDao {
  /**
   * Unread means readAt is null; both lists come wrapped in f_2.
   */
  public f_2<List<Notification>> getUnreadNotifications();

  public f_2<List<Notification>> getAllNotifications();

  public void insertAll(Notification... notifications);

  public void deleteAll();
}
