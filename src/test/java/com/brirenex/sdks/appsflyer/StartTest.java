/*
 * Starts the app and checks that the first request AppsFlyer keeps is the launch, carrying the dev
 * key from the manifest.
 */
package com.brirenex.sdks.appsflyer;

import com.example.wup.Started;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startTracksWithTheManifestKey() throws Exception {
        Started.app();
        JSONObject launch = Cache.requests(1).get(0);
        assertEquals("yourAppsFlyerDevKey", launch.getString("appsflyerKey"));
        // The launch is not an event, so its request carries no event name.
        assertFalse(launch.has("eventName"));

        // A manifest with no meta-data block starts with no key, and does not crash.
        Started.noMetaData();
        new Plugins().initApplication(RuntimeEnvironment.getApplication());
    }
}
