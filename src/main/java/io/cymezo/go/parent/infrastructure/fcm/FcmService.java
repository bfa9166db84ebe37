package io.cymezo.go.parent.infrastructure.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;

import d.h.e.i_2;

import f.e.b.s.c_2;
import f.e.c.f_2;

import app.data.model.Notification;
import app.parent.shared.core.notify.NotificationHelper;

import io.cymezo.go.parent.app.dash.DashActivity;
import io.cymezo.go.parent.bakhita.R;

public class FcmService extends FirebaseMessagingService {

    @Override
    public void a(c_2 remoteMessage) {
        Log.i("PVL", "MESSAGE RECEIVED!!");
        // n() may be null, and so may its a(); without both checks this logging would throw.
        if (remoteMessage.n() != null && remoteMessage.n().a() != null) {
            Log.i("PVL", "RECEIVED MESSAGE: " + remoteMessage.n().a());
        } else {
            // Falls back to the data map; logs "null" if there is no "message" key.
            Log.i("PVL", "RECEIVED MESSAGE: " + remoteMessage.l().get("message"));
        }

        // Missing "title" or "body" keys pass null into the notification.
        showNotification((String) remoteMessage.l().get("title"), (String) remoteMessage.l().get("body"));

        f_2 gson = new f_2();
        // Round-trips the whole data map into a Notification, so its keys decide which fields get
        // filled.
        Notification notification = gson.a(gson.b(remoteMessage.l()), Notification.class);
        new NotificationHelper(getApplication()).show(notification,true);
    }

    public final void showNotification(String title, String body) {
        Intent intent = new Intent(this , DashActivity.class);
        // CLEAR_TOP brings an open DashActivity forward instead of stacking a second copy.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        Uri defaultSoundUri= RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        i_2.d_2 notificationBuilder = new i_2.d_2(this)
                .c(R.drawable.ic_launcher_background)
                .b(title)
                .a((CharSequence)body)
                .a(true)
                .a(new long[]{500, 500, 500, 500, 500})
                .a(Color.BLUE, 1, 1)
                .a(defaultSoundUri)
                .a(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // A fixed id of 0 makes each new notification replace the previous one from this method.
        notificationManager.notify(0,  notificationBuilder.a());
    }
}
