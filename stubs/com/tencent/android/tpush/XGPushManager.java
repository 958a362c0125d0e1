// Stand-in for the XG push SDK, which no registry here serves: only the members the xinge plugin calls.
// There is no push server: registration gives this install's own token, accounts and tags are kept
// here, and a local notification is shown at once through Android's NotificationManager. Every call
// is logged under "XGPush".
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.util.Log;

import java.util.HashSet;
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

    /** Shows the notification under an id that counts up from 1. */
    public static void addLocalNotification(Context context, XGLocalMessage msg) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Local", NotificationManager.IMPORTANCE_DEFAULT));
        }
        int id = ++sNotificationId;
        manager.notify(id, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_dialog_info)
                .setContentTitle(msg.title)
                .setContentText(msg.content)
                .build());
        Log.i(TAG, "addLocalNotification id=" + id + " " + msg);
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
