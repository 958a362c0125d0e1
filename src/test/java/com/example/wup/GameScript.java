package com.example.wup;

import android.os.Looper;

import com.appsflyer.AppsFlyerLib;
import com.brirenex.sdks.base.PluginsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: brings up the app as Android would, then plays the game's script side with the calls
 * given in -Dcalls ("sdk method json" items separated by ';'), printing each answer and the log.
 * Run only when named: mvn -B test -Dtest=GameScript -Dcalls='local loading {"percent":50}'
 */
@RunWith(RobolectricTestRunner.class)
public class GameScript {
    @Test
    public void play() throws InterruptedException {
        // The app started before this method: print what it has logged so far, then stream the rest.
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            System.out.println("VDIWEA".charAt(item.type - 2) + "/" + item.tag + ": " + item.msg);
        }
        ShadowLog.stream = System.out;
        // AppsFlyer logs what its requests hold only in debug mode.
        AppsFlyerLib.getInstance().setDebugLog(true);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (String call : System.getProperty("calls", "").split(";")) {
            String[] parts = call.trim().split(" ", 3);
            if (parts.length < 3) {
                continue;
            }
            String answer = PluginsManager.getInstance().invokePlugin(parts[0], parts[1], parts[2]);
            System.out.println(">>> " + call.trim() + " answers " + answer);
            shadowOf(Looper.getMainLooper()).runToEndOfTasks();
        }
        // The real SDKs send from threads of their own: give them a moment to finish and log.
        Thread.sleep(1000);
    }
}
