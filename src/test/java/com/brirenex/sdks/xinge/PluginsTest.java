/*
 * Checks the push plugin: the settings logged when the application starts, and a launch from a
 * push saved for the game through the local plugin. It also checks each method's effect on
 * notifications, alarms, tags, accounts and the push log.
 */
package com.brirenex.sdks.xinge;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.example.wup.MainActivity;
import com.example.wup.Started;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowNotificationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static String call(String method, String json) {
        return Started.call("xinge", method, json);
    }

    @Test
    public void startsWithTheManifestMiPushAndKeepsALaunchFromAPush() {
        // Read before Started.app(), because these lines come from the application start, which
        // Robolectric runs before the test.
        String log = Started.log("XGPush");
        assertTrue(log.contains("setMiPushAppId 2882303761517000000\n"));
        assertTrue(log.contains("setMiPushAppKey 5551700000000\n"));
        assertTrue(log.contains("setInstallChannel xiaomi\n"));
        // The token is logged as 32 lower-case hex digits at the end of the TPush log.
        assertTrue(Started.log("TPush").matches("(?s).*设备token为：[0-9a-f]{32}\n"));

        Started.app();
        // A plain launch saves no push data, so only the success flag comes back.
        assertEquals("{'success':true}", Started.call("local", "getDelData", "{'name':'keyPushData'}"));
        Context context = RuntimeEnvironment.getApplication();
        Robolectric.buildActivity(MainActivity.class,
                new Intent(context, MainActivity.class).putExtra("messageId", "m1")).setup();
        // A launch whose intent has a messageId saves an entry named keyPushData.
        assertEquals("{'name':'keyPushData','success':true}", Started.call("local", "getDelData", "{'name':'keyPushData'}"));
    }

    @Test
    public void eachMethodReachesThePushService() {
        MainActivity activity = Started.app().get();
        ShadowNotificationManager notifications =
                shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE));
        ShadowAlarmManager alarms =
                shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        // The date is sent as yyyyMMdd for tomorrow, so the notification must wait for its alarm.
        String date = new SimpleDateFormat("yyyyMMdd", Locale.US).format(tomorrow.getTime());
        assertEquals("{'success':true}", call("pushLocal",
                "{'title':'T','content':'C','date':'" + date + "','hour':'9','minute':'30','data':{'k':'v'}}"));
        assertEquals(0, notifications.size());
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getScheduledAlarms().get(0);
        tomorrow.set(Calendar.HOUR_OF_DAY, 9);
        tomorrow.set(Calendar.MINUTE, 30);
        tomorrow.set(Calendar.SECOND, 0);
        tomorrow.set(Calendar.MILLISECOND, 0);
        // The alarm is set for 9:30:00.000 local time on that date.
        assertEquals(tomorrow.getTimeInMillis(), alarm.triggerAtTime);
        assertTrue(Started.log("XGPush").contains("customContent={k=v}"));
        alarms.fireAlarm(alarm);
        // Idling the main looper lets the fired alarm post notification 1.
        shadowOf(Looper.getMainLooper()).idle();
        Notification first = notifications.getNotification(1);
        assertEquals("T", first.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("C", first.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // With no date, the notification is shown at once and no alarm is set.
        call("pushLocal", "{'title':'T2','content':'C2'}");
        assertEquals(2, notifications.size());
        assertTrue(alarms.getScheduledAlarms().isEmpty());
        call("pushCancel", "{'id':1}");
        // pushCancel removes only the notification with that id.
        assertNull(notifications.getNotification(1));
        assertEquals(1, notifications.size());
        call("pushCancelAll", "{}");
        assertEquals(0, notifications.size());

        call("pushAddTags", "{'tags':'a,b,a'}");
        call("pushDeleteTags", "{'tags':'a'}");
        call("pushCleanTags", "{}");
        call("pushAppendAccount", "{'account':'acc'}");
        call("pushDelAccount", "{'account':'acc'}");
        call("pushToken", "{}");
        call("doEnableDebug", "{}");
        String log = Started.log("XGPush");
        // Tags arrive comma-separated, and the duplicate a is kept once.
        assertTrue(log.contains(" [a, b] tags=[a, b]\n"));
        assertTrue(log.contains(" [a] tags=[b]\n"));
        assertTrue(log.contains("cleanTags cleanTags tags=[]\n"));
        assertTrue(log.contains("appendAccount acc accounts=[acc]\n"));
        assertTrue(log.contains("delAccount acc accounts=[]\n"));
        assertTrue(log.contains("enableDebug true\n"));
        // Splitting on registerPush gives one more part than the number of times it occurs, so
        // this counts exactly two registrations in the log.
        assertEquals(2, log.split("registerPush").length - 1);
        assertEquals("{'success':false}", call("noSuchMethod", "{}"));
    }
}
