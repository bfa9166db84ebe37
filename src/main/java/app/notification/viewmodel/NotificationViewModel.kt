/*
 * Gives the UI notifications through a RequestViewModel loaded from the repository.
 */
package app.notification.viewmodel

import android.app.Application
import app.data.model.Notification
import app.data.repository.NotificationRepository
import app.data.repository.RequestViewModel

class NotificationViewModel(application: Application) : androidx.lifecycle.AndroidViewModel(application) {

    val repository: NotificationRepository = NotificationRepository(application)
    private var notifications: RequestViewModel<List<Notification>> = RequestViewModel()

    fun getNotifications(): RequestViewModel<List<Notification>> {
        // Each call builds a fresh holder, so holders returned by earlier calls do not see later
        // loads.
        this.notifications = RequestViewModel()
        this.notifications.load(this.repository.getNotifications())
        return this.notifications
    }

}
