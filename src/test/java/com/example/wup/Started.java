package com.example.wup;

import android.content.Context;
import android.os.Looper;

import com.brirenex.sdks.base.PluginsManager;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the app as Android starts it, the game's calls, and what the SDKs and engines logged. */
public class Started {
    public static ActivityController<MainActivity> app() {
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    /** Takes the meta-data block out of the app's manifest, as a manifest without one reads. */
    public static void noMetaData() {
        Context context = RuntimeEnvironment.getApplication();
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).applicationInfo.metaData = null;
    }

    /** The game's call, with ' for " in the JSON text and in the answer. */
    public static String call(String sdk, String method, String json) {
        return PluginsManager.getInstance().invokePlugin(sdk, method, json.replace('\'', '"')).replace('"', '\'');
    }

    /** Everything logged under the tag so far, one message a line. */
    public static String log(String tag) {
        shadowOf(Looper.getMainLooper()).idle();
        StringBuilder text = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            text.append(item.msg).append('\n');
        }
        return text.toString();
    }
}
