/*
 * Binds a list of notifications to list rows, showing title, body, a formatted receive time and a
 * read label. Tapping a row passes the notification to NotificationRepository.saveNotification and
 * opens GpsActivity with the notification's payload. setNotifications swaps in a whole new list
 * and redraws every row.
 */
package app.notification.adapter

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ids.ResourceIds
import app.data.model.Notification
import app.data.repository.NotificationRepository
import app.util.NotificationLabels
import io.cymezo.go.parent.app.gps.GpsActivity
import io.cymezo.go.parent.bakhita.R
import java.text.SimpleDateFormat
import java.util.Calendar

class NotificationAdapter : RecyclerView.Adapter<NotificationAdapter.ViewHolder>() {

    /**
     * Replaced wholesale by setNotifications rather than changed in place.
     */
    var items: List<Notification> = mutableListOf();
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.layout_notification_item, parent, false)
        return ViewHolder(view, parent.context)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val notification = items[position]
        holder.title.text = notification.title
        holder.message.text = notification.body

        try {
            // The doubled quote writes a literal apostrophe in front of the two-digit year.
            val formatter = SimpleDateFormat("EEE, MMM d, ''yy  HH:mm")
            val c = Calendar.getInstance()
            // receivedAt is read as epoch milliseconds; a non-numeric value throws, is caught
            // below, and leaves the reused row showing its previous text.
            c.timeInMillis = notification.receivedAt.toLong()
            val dateText = formatter.format(c.time)
            holder.createdAt.text = dateText
        }catch (ex: NumberFormatException){
            ex.printStackTrace()
        }

        // A null readAt shows "Unread"; any other value goes through NotificationLabels.
        if(notification.readAt == null){
            holder.newBadge.text = "Unread"
        }else{
            holder.newBadge.text = NotificationLabels.toLabel(notification.readAt)
        }

        holder.container.setOnClickListener {
            // The row's context is only used to reach the Application that the repository needs.
            val application = holder.context.applicationContext as Application
            NotificationRepository(application).saveNotification(notification)

            val intent = Intent(holder.context, GpsActivity::class.java)
            // The receiving activity reads the payload under this key.
            intent.putExtra("NOTIFICATION_PAYLOAD",notification.payload)
            holder.context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    fun setNotifications(notifications: List<Notification>) {
        this.items = notifications
        // The full-refresh notification redraws every row, since no per-item changes are tracked.
        this.notifyDataSetChanged()
    }

    /**
     * Looks up each row's views once so binding does not search the layout again.
     */
    class ViewHolder(itemView: View, val context: Context) : RecyclerView.ViewHolder(itemView) {
        val title: TextView = itemView.findViewById<TextView>(ResourceIds.txtTitle)
        val message: TextView = itemView.findViewById<TextView>(ResourceIds.txtMessage)
        val createdAt: TextView = itemView.findViewById<TextView>(ResourceIds.txtCreatedAt)
        val newBadge: TextView = itemView.findViewById<TextView>(ResourceIds.txt_new)
        val container: LinearLayout =  itemView.findViewById<LinearLayout>(ResourceIds.ll_notification_item)
    }
}
