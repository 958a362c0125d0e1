// Stand-in for the XG push SDK's receiver of local-notification alarms (see XGPushManager): when the
// alarm that addLocalNotification set goes off, it shows the notification.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class XGLocalReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        XGPushManager.showNotification(context, intent.getStringExtra("title"), intent.getStringExtra("content"));
    }
}
