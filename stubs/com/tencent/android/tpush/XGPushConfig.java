// Stand-in for the XG push SDK's settings, which no registry here serves (see XGPushManager): logs each.
package com.tencent.android.tpush;

import android.content.Context;
import android.util.Log;

/**
 * These settings are only logged, never kept or applied, unlike the XG SDK, which applies them.
 */
public class XGPushConfig {
    public static void enableOtherPush(Context context, boolean enable) {
        Log.i(XGPushManager.TAG, "enableOtherPush " + enable);
    }

    public static void setMiPushAppId(Context context, String appId) {
        Log.i(XGPushManager.TAG, "setMiPushAppId " + appId);
    }

    public static void setMiPushAppKey(Context context, String appKey) {
        Log.i(XGPushManager.TAG, "setMiPushAppKey " + appKey);
    }

    public static void setInstallChannel(Context context, String channel) {
        Log.i(XGPushManager.TAG, "setInstallChannel " + channel);
    }

    public static void enableDebug(Context context, boolean debug) {
        Log.i(XGPushManager.TAG, "enableDebug " + debug);
    }
}
