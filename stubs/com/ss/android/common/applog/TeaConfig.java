// Stand-in for the TeaAgent app-log SDK's config, which no registry here serves (see TeaAgent).
package com.ss.android.common.applog;

public class TeaConfig {
    final String mAppName;
    final String mChannel;
    final int mAid;

    TeaConfig(String appName, String channel, int aid) {
        mAppName = appName;
        mChannel = channel;
        mAid = aid;
    }

    @Override
    public String toString() {
        return "appName=" + mAppName + " channel=" + mChannel + " aid=" + mAid;
    }
}
