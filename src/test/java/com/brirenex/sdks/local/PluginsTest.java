/*
 * Runs the local plugin's methods through the plugin manager against the started app. It covers
 * the splash shown at launch and its setters, a delayed callback to the game, data that can be
 * read only once, the manifest app info, and vibration patterns.
 */
package com.brirenex.sdks.local;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import com.example.wup.MainActivity;
import com.example.wup.Started;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowVibrator;

import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static String call(String method, String json) {
        return Started.call("local", method, json);
    }

    @Test
    public void splashShowsChangesAndCloses() {
        Started.app();
        // The app shows the splash as it starts, so the splash is the latest dialog.
        SplashDialog splash = (SplashDialog) ShadowDialog.getLatestDialog();
        assertTrue(splash.isShowing());
        call("loading", "{'percent':40}");
        call("setTips", "{'tips':['a']}");
        // Colors are packed ARGB ints, passed and checked as their signed values.
        call("bgColor", "{'color':-16776961}");
        call("setFontColor", "{'color':-65536}");
        TextView percent = splash.findViewById(R.id.splash_percent);
        assertEquals("40%", percent.getText().toString());
        assertEquals("a", ((TextView) splash.findViewById(R.id.splash_tips)).getText().toString());
        assertEquals(-65536, percent.getCurrentTextColor());
        assertEquals(-16776961, ((ColorDrawable) splash.findViewById(R.id.splash_root).getBackground()).getColor());
        call("showTextInfo", "{'show':false}");
        // Hiding the text info takes the percent out of the layout.
        assertEquals(View.GONE, percent.getVisibility());

        assertEquals("{'success':true}", call("hideSplash", "{}"));
        assertFalse(splash.isShowing());
    }

    @Test
    public void keepSplashCallsTheGameBackAfterItsDelay() {
        Started.app();
        // keepDelay is in seconds: 2 becomes a 2000 ms wait before handler 7 is called back.
        assertEquals("{'success':true}", call("keepSplash", "{'keepDelay':2,'handler':7}"));
        // One millisecond short of the delay, nothing has reached the game yet.
        ShadowLooper.idleMainLooper(1999, TimeUnit.MILLISECONDS);
        assertFalse(Started.log("ConchJNI").contains("handler"));
        // The last millisecond runs the callback, which carries the handler and code 0 with no
        // params.
        ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS);
        assertTrue(Started.log("ConchJNI").contains("androidcallback00({\"handler\":7,\"code\":0})"));

        // The splash is closed, so hasSplash answers false; with no delay it calls back at once.
        assertEquals("{'success':false}", call("hasSplash", "{'handler':8}"));
        assertTrue(Started.log("ConchJNI").contains("androidcallback00({\"handler\":8,\"code\":0})"));
    }

    @Test
    public void dataIsAnsweredOnceThenGone() {
        Started.app();
        call("saveData", "{'name':'a','x':1}");
        assertEquals("{'name':'a','x':1,'success':true}", call("getDelData", "{'name':'a'}"));
        // The first read also deletes the entry, so a second read returns only the success flag.
        assertEquals("{'success':true}", call("getDelData", "{'name':'a'}"));
    }

    @Test
    public void appInfoIsTheManifestText() throws Exception {
        MainActivity activity = Started.app().get();
        String appInfo = activity.getPackageManager().getApplicationInfo(activity.getPackageName(),
                PackageManager.GET_META_DATA).metaData.getString("APPINFO");
        new JSONObject(appInfo);
        // The answer uses apostrophes as quotes, so they are turned into double quotes before
        // parsing; params holds the manifest text unchanged.
        assertEquals(appInfo, new JSONObject(call("getAppInfo", "{}").replace('\'', '"')).getString("params"));

        Started.noMetaData();
        // With no meta-data, the answer carries only the success flag.
        assertEquals("{'success':true}", call("getAppInfo", "{}"));
    }

    @Test
    public void vibratesWithThePatternOrTheDefault() {
        MainActivity activity = Started.app().get();
        ShadowVibrator vibrator = shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE));
        call("vibrate", "{'pattern':[0,100,50,100]}");
        assertArrayEquals(new long[]{0, 100, 50, 100}, vibrator.getPattern());
        call("vibrate", "{}");
        // With no pattern, the plugin vibrates with the default pattern 0, 50.
        assertArrayEquals(new long[]{0, 50}, vibrator.getPattern());
    }
}
