/*
 * Forwards the activity's create, resume and pause to the plugins manager, each after the
 * framework's own handling, so every plugin follows the game's screen.
 */
package com.example.wup;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.brirenex.sdks.base.PluginsManager;

public class MainActivity extends FragmentActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PluginsManager.getInstance().init(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PluginsManager.getInstance().onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        PluginsManager.getInstance().onPause();
    }
}
