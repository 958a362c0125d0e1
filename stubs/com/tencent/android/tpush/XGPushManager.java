// Stand-in for the XG push SDK, which no registry here serves: only the members the xinge plugin calls.
// There is no push server: registration gives this install's own token, accounts and tags are kept
// here, and a local notification is posted through Android's NotificationManager when an AlarmManager
// alarm for its date, hour and minute goes off (see XGLocalReceiver). Every call is logged under "XGPush".
package com.tencent.android.tpush;

import android.app.AlarmManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

public class XGPushManager {
    static final String TAG = "XGPush";
    private static final String KEY_TOKEN = "XGPushToken";
    private static final String CHANNEL_ID = "xg_local";
    private static final Set<String> sAccounts = new HashSet<String>();
    private static final Set<String> sTags = new HashSet<String>();
    private static int sNotificationId = 0;

    /** Answers onSuccess with this install's token, made once and kept in the app's preferences. */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(context);
        String token = preferences.getString(KEY_TOKEN, null);
        if (token == null) {
            token = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_TOKEN, token).apply();
        }
        Log.i(TAG, "registerPush token=" + token);
        callback.onSuccess(token, 0);
    }

    public static void appendAccount(Context context, String account) {
        sAccounts.add(account);
        Log.i(TAG, "appendAccount " + account + " accounts=" + sAccounts);
    }

    public static void delAccount(Context context, String account) {
        sAccounts.remove(account);
        Log.i(TAG, "delAccount " + account + " accounts=" + sAccounts);
    }

    public static void addTags(Context context, String operateName, Set<String> tags) {
        sTags.addAll(tags);
        Log.i(TAG, "addTags " + operateName + " " + tags + " tags=" + sTags);
    }

    public static void deleteTags(Context context, String operateName, Set<String> tags) {
        sTags.removeAll(tags);
        Log.i(TAG, "deleteTags " + operateName + " " + tags + " tags=" + sTags);
    }

    public static void cleanTags(Context context, String operateName) {
        sTags.clear();
        Log.i(TAG, "cleanTags " + operateName + " tags=" + sTags);
    }

    /**
     * Sets an alarm for the message's date ("yyyyMMdd"), hour and minute in the device's time zone, which
     * XGLocalReceiver answers by showing the notification; a time that has passed shows it at once.
     */
    public static void addLocalNotification(Context context, XGLocalMessage msg) {
        long at = triggerAt(msg);
        Log.i(TAG, "addLocalNotification at=" + at + " " + msg);
        if (at <= System.currentTimeMillis()) {
            showNotification(context, msg.title, msg.content);
            return;
        }
        Intent intent = new Intent(context, XGLocalReceiver.class)
                .setData(Uri.parse("xglocal:" + UUID.randomUUID()))
                .putExtra("title", msg.title)
                .putExtra("content", msg.content);
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_IMMUTABLE : 0;
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, at,
                PendingIntent.getBroadcast(context, 0, intent, flags));
    }

    private static long triggerAt(XGLocalMessage msg) {
        try {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(new SimpleDateFormat("yyyyMMdd", Locale.US).parse(msg.date));
            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(msg.hour));
            calendar.set(Calendar.MINUTE, Integer.parseInt(msg.min));
            return calendar.getTimeInMillis();
        } catch (ParseException | NumberFormatException e) {
            Log.w(TAG, "addLocalNotification: no time in " + msg, e);
            return 0;
        }
    }

    /** Shows the notification under an id that counts up from 1. */
    static void showNotification(Context context, String title, String content) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Local", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++sNotificationId;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(title)
                .setContentText(content)
                .build());
        Log.i(TAG, "showNotification id=" + id + " " + title);
    }

    public static void cancelNotifaction(Context context, int id) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancel(id);
        Log.i(TAG, "cancelNotifaction " + id);
    }

    public static void cancelAllNotifaction(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
        Log.i(TAG, "cancelAllNotifaction");
    }
}
