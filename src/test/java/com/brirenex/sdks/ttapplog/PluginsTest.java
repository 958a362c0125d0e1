/*
 * Checks the app-log plugin through the plugin manager. It covers the start with the manifest
 * name, channel and aid, how the plugin follows the activity's resume and pause, the fixed events
 * nologin sends for one device id, and each collection method.
 */
package com.brirenex.sdks.ttapplog;

import android.Manifest;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.example.wup.MainActivity;
import com.example.wup.Started;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTelephonyManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static String call(String method, String json) {
        return Started.call("ttapplog", method, json);
    }

    @Test
    public void startsWithTheManifestNameAndIdAndFollowsTheActivity() {
        ActivityController<MainActivity> app = Started.app();
        app.pause();
        String log = Started.log("TeaAgent");
        assertTrue(log.contains("init appName=wup channel=xiaomi aid=123456\n"));
        // Resume and pause are logged with the aid and the activity they came from.
        assertTrue(log.contains("aid=123456 onResume " + app.get() + "\n"));
        assertTrue(log.contains("aid=123456 onPause " + app.get() + "\n"));

        // A manifest with no meta-data block starts no app log, and does not crash.
        Started.noMetaData();
        new Plugins().initApplication(app.get().getApplication());
        // The first and last init are the same entry, so the second start logged no init.
        assertEquals(log.indexOf("init "), Started.log("TeaAgent").lastIndexOf("init "));
    }

    @Test
    public void nologinSendsTheFixedEventsOnATestDeviceOnly() {
        MainActivity activity = Started.app().get();
        // The permission is granted first so the plugin can read the device id.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        ShadowTelephonyManager telephony = shadowOf((TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE));
        telephony.setDeviceId("123456789012345");
        assertEquals("{'success':true}", call("nologin", "{}"));
        // With this device id, nologin still answers success but sends none of the fixed events.
        assertFalse(Started.log("TeaAgent").contains("setRegister"));

        // With this device id, the four fixed events are logged.
        telephony.setDeviceId("869809036531519");
        assertEquals("{'success':true}", call("nologin", "{}"));
        String log = Started.log("TeaAgent");
        assertTrue(log.contains("setRegister method=weixin success=true\n"));
        assertTrue(log.contains("setLogin method=weixin success=true\n"));
        assertTrue(log.contains("setAccessAcount type=zhifubao success=true\n"));
        assertTrue(log.contains("setPurchase contentType=zhifibao"));
    }

    @Test
    public void eachMethodReachesTeaAgent() {
        Started.app();
        call("onCollectionLevel", "{'level':5}");
        call("onCollectionEvent", "{'name':'e1','k':'v'}");
        call("onTutorialComplete", "{}");
        String log = Started.log("TeaAgent");
        assertTrue(log.contains("setUpdateLevel level=5\n"));
        // An event's params are passed on as JSON, name included.
        assertTrue(log.contains("onEventV3 e1 {\"name\":\"e1\",\"k\":\"v\"}\n"));
        // The tutorial event carries an empty JSON object.
        assertTrue(log.contains("onEventV3 sg_tutorial_completion {}\n"));
        // These methods answer success; the test checks no log line for them.
        assertEquals("{'success':true}", call("postUser", "{}"));
        assertEquals("{'success':true}", call("onRequestPay", "{}"));
        assertEquals("{'success':true}", call("onPaySuccedd", "{}"));
        assertEquals("{'success':false}", call("noSuchMethod", "{}"));
    }
}
