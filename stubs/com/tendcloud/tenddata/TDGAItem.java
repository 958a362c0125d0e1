// Stand-in for the TalkingData game-analytics SDK's items (see TalkingDataGA): logs each call.
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
    public static void onPurchase(String item, int number, double price) {
        Log.i(TalkingDataGA.TAG, "onPurchase item=" + item + " number=" + number + " price=" + price);
    }

    public static void onUse(String item, int number) {
        Log.i(TalkingDataGA.TAG, "onUse item=" + item + " number=" + number);
    }
}
