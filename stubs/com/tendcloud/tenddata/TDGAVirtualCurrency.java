// Stand-in for the TalkingData game-analytics SDK's virtual currency (see TalkingDataGA): logs each call.
package com.tendcloud.tenddata;

import android.util.Log;

/**
 * Each call only logs; the TalkingData SDK reports these currency events to its service.
 */
public class TDGAVirtualCurrency {
    public static void onReward(double amount, String reason) {
        Log.i(TalkingDataGA.TAG, "onReward amount=" + amount + " reason=" + reason);
    }

    public static void onChargeRequest(String orderId, String item, double price, String currencyType,
            double virtualCurrency, String paymentType) {
        Log.i(TalkingDataGA.TAG, "onChargeRequest order=" + orderId + " item=" + item + " price=" + price
                + " currency=" + currencyType + " amount=" + virtualCurrency + " payment=" + paymentType);
    }

    public static void onChargeSuccess(String orderId) {
        Log.i(TalkingDataGA.TAG, "onChargeSuccess order=" + orderId);
    }
}
