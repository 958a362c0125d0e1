// Stand-in for the TeaAgent app-log SDK's events, which no registry here serves (see TeaAgent).
package com.ss.android.common.lib;

import com.ss.android.common.applog.TeaAgent;

import org.json.JSONObject;

public class AppLogNewUtils {
    public static void onEventV3(String event, JSONObject params) {
        TeaAgent.log("onEventV3 " + event + " " + params);
    }
}
