// Stand-in for the TeaAgent app-log SDK, which no registry here serves: only the members the ttapplog
// plugin calls. It keeps the config it was started with and logs every call under "TeaAgent".
package com.ss.android.common.applog;

import android.content.Context;
import android.util.Log;

public class TeaAgent {
    public static final String TAG = "TeaAgent";
    private static TeaConfig sConfig;

    public static void init(TeaConfig config) {
        sConfig = config;
        Log.i(TAG, "init " + config);
    }

    /** Each log line carries the aid it is reported under, 0 before init. */
    public static void log(String call) {
        Log.i(TAG, "aid=" + (sConfig == null ? 0 : sConfig.mAid) + " " + call);
    }

    public static void onResume(Context context) {
        log("onResume " + context);
    }

    public static void onPause(Context context) {
        log("onPause " + context);
    }
}
