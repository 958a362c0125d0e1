/*
 * Checks in one Robolectric run that starting the app initialises the SDK plugins, forwards the
 * activity lifecycle to them and ships the manifest's permissions and meta-data. It reads what the
 * stub SDKs logged through Started.log, which idles the main looper first; Application-time
 * plugins are checked before Started.app() builds the activity, activity-time ones after it, and
 * onPause only after app.pause().
 */
package com.example.wup;

import android.Manifest;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void appStartsEveryPluginAndForwardsTheLifecycle() throws Exception {
        // The Application has already handed itself to the plugins that start there.
        assertTrue(Started.log("xinge").contains("call xinge.init ================== ended"));
        assertTrue(Started.log("appsflyer").contains("call appsflyer.init ================== ended"));
        assertTrue(Started.log("ttapplog").contains("call ttapplog.init ================== ended"));

        ActivityController<MainActivity> app = Started.app();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(Started.log("talkingdata").contains("call TalkingDataGA.init ================== ended"));
        assertTrue(Started.log("bugly").contains("call CrashReport.initCrashReport ================== ended"));
        assertTrue(Started.log("appsflyer").contains("readPreference, KEY_DIALOG"));
        app.pause();
        // The TeaAgent stub logs onPause with the activity's toString, so this ties the pause to
        // this very activity.
        assertTrue(Started.log("TeaAgent").contains("onPause " + app.get()));

        PackageInfo info = app.get().getPackageManager().getPackageInfo(app.get().getPackageName(),
                PackageManager.GET_PERMISSIONS | PackageManager.GET_META_DATA);
        List<String> permissions = Arrays.asList(info.requestedPermissions);
        assertTrue(permissions.containsAll(Arrays.asList(Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.VIBRATE, Manifest.permission.INTERNET)));
        // getInt gives 0 for a missing key, so this fails unless the manifest declares TTAPPLOG_ID
        // as the integer 123456.
        assertEquals(123456, info.applicationInfo.metaData.getInt("TTAPPLOG_ID"));
    }
}
