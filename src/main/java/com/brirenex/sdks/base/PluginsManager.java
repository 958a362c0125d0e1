package com.brirenex.sdks.base;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the plugin of every SDK whose class is present, forwards the app's lifecycle to them, and
 * routes the game's calls to a plugin by name or to every plugin of a type.
 */
public class PluginsManager {
    private static final String TAG = "PluginsManager";
    /**
     * Plugins are created, and the lifecycle is forwarded, in this order; "local" comes first
     * because other plugins save data through it while they start.
     */
    private static final String[] SDK_NAMES = {Constants.SDK_NAME_LOCAL, Constants.SDK_NAME_TALKINGDATA,
            Constants.SDK_NAME_XINGE, Constants.SDK_NAME_APPSFLYER, Constants.SDK_NAME_TTAD,
            Constants.SDK_NAME_TTAPPLOG, Constants.SDK_NAME_BUGLY, Constants.SDK_NAME_M4399_OFFLINE,
            Constants.SDK_NAME_M4399_AD, Constants.SDK_NAME_VIVO_OFFLINE, Constants.SDK_NAME_VIVO_ADSDK,
            Constants.SDK_NAME_OPPO_OFFLINE, Constants.SDK_NAME_OPPO_MABAD};
    private static PluginsManager sInstance = null;

    private final Map<String, Plugins> mPlugins = new LinkedHashMap<String, Plugins>();

    public static PluginsManager getInstance() {
        if (sInstance == null) {
            sInstance = new PluginsManager();
        }
        return sInstance;
    }

    private PluginsManager() {
        for (String name : SDK_NAMES) {
            try {
                Plugins plugin = (Plugins) Class.forName("com.brirenex.sdks." + name + ".Plugins").newInstance();
                plugin.setPluginsManager(this);
                mPlugins.put(name, plugin);
            } catch (ClassNotFoundException e) {
                Log.d(TAG, "no plugin for sdk: " + name);
            } catch (Exception e) {
                Log.e(TAG, "can not create plugin: " + name, e);
            }
        }
    }

    public void initApplication(Application application) {
        for (Plugins plugin : mPlugins.values()) {
            plugin.initApplication(application);
        }
    }

    public void init(Context ctx) {
        for (Plugins plugin : mPlugins.values()) {
            plugin.init(ctx);
        }
    }

    public void onResume() {
        for (Plugins plugin : mPlugins.values()) {
            plugin.onResume();
        }
    }

    public void onPause() {
        for (Plugins plugin : mPlugins.values()) {
            plugin.onPause();
        }
    }

    /**
     * Answers the named plugin's answer, or "" when no plugin has that name or params is not JSON
     * text.
     */
    public String invokePlugin(String sdk, String method, String params) {
        Plugins plugin = mPlugins.get(sdk);
        if (plugin == null) {
            Log.e(TAG, "no plugin named " + sdk + " for " + method);
            return "";
        }
        return invoke(plugin, method, params);
    }

    /**
     * Invokes the method on every plugin whose type has a bit of type.
     */
    public void invokeWithType(int type, String method, String params) {
        for (Plugins plugin : mPlugins.values()) {
            if ((plugin.pluginType & type) != 0) {
                invoke(plugin, method, params);
            }
        }
    }

    private String invoke(Plugins plugin, String method, String params) {
        try {
            return plugin.invoke(method, new JSONObject(params));
        } catch (JSONException e) {
            Log.e(TAG, "params of " + plugin.name + "." + method + " are not JSON: " + params);
            return "";
        }
    }
}
