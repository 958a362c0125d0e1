// Stand-in for the TeaAgent app-log SDK's fixed events, which no registry here serves (see TeaAgent).
package com.ss.android.common.lib;

import com.ss.android.common.applog.TeaAgent;

/**
 * Each event here only becomes a TeaAgent log line; nothing is sent, where the app-log SDK reports
 * it.
 */
public class EventUtils {
    public static void setRegister(String method, boolean success) {
        TeaAgent.log("setRegister method=" + method + " success=" + success);
    }

    public static void setLogin(String method, boolean success) {
        TeaAgent.log("setLogin method=" + method + " success=" + success);
    }

    public static void setAccessAcount(String type, boolean success) {
        TeaAgent.log("setAccessAcount type=" + type + " success=" + success);
    }

    public static void setPurchase(String contentType, String contentName, String contentId, int contentNumber,
            String paymentChannel, String currency, boolean success, int currencyAmount) {
        TeaAgent.log("setPurchase contentType=" + contentType + " contentName=" + contentName + " contentId=" + contentId
                + " number=" + contentNumber + " channel=" + paymentChannel + " currency=" + currency
                + " success=" + success + " amount=" + currencyAmount);
    }

    public static void setUpdateLevel(int level) {
        TeaAgent.log("setUpdateLevel level=" + level);
    }
}
