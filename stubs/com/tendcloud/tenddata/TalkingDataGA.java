// Stand-in for the TalkingData game-analytics SDK, which no registry here serves: only the members
// the talkingdata plugin calls. It keeps what it was started with and logs every call under "TalkingData".
package com.tendcloud.tenddata;

import android.content.Context;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.util.Log;

import java.util.Map;
import java.util.UUID;

public class TalkingDataGA {
    static final String TAG = "TalkingData";
    private static final String KEY_DEVICE_ID = "TalkingDataDeviceId";
    private static String sAppId;
    private static String sChannel;

    public static void init(Context context, String appId, String channel) {
        sAppId = appId;
        sChannel = channel;
        Log.i(TAG, "init appId=" + sAppId + " channel=" + sChannel);
    }

    public static void onEvent(String eventId) {
        Log.i(TAG, "onEvent " + eventId);
    }

    public static void onEvent(String eventId, Map<String, Object> values) {
        Log.i(TAG, "onEvent " + eventId + " " + values);
    }

    /** The device's Android id, or else an id made once and kept in the app's preferences. */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (id == null) {
            id = PreferenceManager.getDefaultSharedPreferences(context).getString(KEY_DEVICE_ID, null);
        }
        if (id == null) {
            id = UUID.randomUUID().toString();
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(KEY_DEVICE_ID, id).apply();
        }
        return id;
    }
}
