/*
 * Shows the stored notifications in a vertical list: onCreate inflates the layout, attaches a
 * NotificationAdapter to the RecyclerView, then observes the view model's notification data so
 * that each new emission is handed to the adapter.
 */
package io.cymezo.go.parent.app.notifications;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import app.notification.adapter.NotificationAdapter;
import app.notification.viewmodel.NotificationViewModel;

import io.cymezo.go.parent.bakhita.R;
import io.cymezo.go.parent.utils.extras.WrapLinearLayoutManager;

/**
 * Lists the stored notifications.
 */
public class NotificationsActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notifications);
        setTitle("Notifications");

        NotificationAdapter adapter = new NotificationAdapter();
        RecyclerView list = findViewById(R.id.notification_list);
        // Vertical with reverseLayout false, so the first notification is drawn at the top.
        list.setLayoutManager(new WrapLinearLayoutManager(this, RecyclerView.VERTICAL, false));
        list.setAdapter(adapter);

        // ViewModelProviders.of(this) scopes the view model to this activity, and the observer is
        // registered with the activity as its lifecycle owner.
        NotificationViewModel viewModel = ViewModelProviders.of(this).get(NotificationViewModel.class);
        viewModel.getNotifications().data.observe(this, adapter::setNotifications);
    }
}
