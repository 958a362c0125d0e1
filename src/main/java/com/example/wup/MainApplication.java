/*
 * Hands the application to every plugin once, when the process creates it and before any activity
 * starts.
 */
package com.example.wup;

import android.app.Application;

import com.brirenex.sdks.base.PluginsManager;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        PluginsManager.getInstance().initApplication(this);
    }
}
