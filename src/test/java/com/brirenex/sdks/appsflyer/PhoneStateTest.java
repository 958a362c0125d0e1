/*
 * Checks that starting the app asks for the phone-state permission only once and marks that it
 * asked. It also checks that granting the permission makes AppsFlyer keep a second session
 * request.
 */
package com.brirenex.sdks.appsflyer;

import android.Manifest;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;

import com.example.wup.MainActivity;
import com.example.wup.Started;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PhoneStateTest {
    @Test
    public void phoneStateIsAskedOnceAndItsGrantReportsASession() throws Exception {
        ActivityController<MainActivity> app = Started.app();
        ShadowActivity activity = shadowOf(app.get());
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, request.requestedPermissions[0]);
        // The request leaves KEY_DIALOG set to true in the default preferences.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app.get()).getBoolean("KEY_DIALOG", false));
        // Waits for the launch request, so the session gap below is counted from it.
        Cache.requests(1);
        // The plugin sets two seconds as the least time between sessions.
        Thread.sleep(2100);

        shadowOf(app.get().getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        app.get().onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED});
        // The grant callback starts a new session, so a second request is kept.
        assertEquals(2, Cache.requests(2).size());

        app.pause().resume();
        // Pausing and resuming asks nothing new: the last request is still the first one.
        assertSame(request, activity.getLastRequestedPermission());
    }
}
