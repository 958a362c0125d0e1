/*
 * Base class for one plugin, holding its name, its type bits, the activity, application and
 * manager it is given, and the views from which getParentView picks a RelativeLayout. The
 * lifecycle methods and invoke do nothing here, so subclasses override only what they need.
 * Results reach the script through callback, and pay events reach collection plugins through the
 * manager. The manager therefore has to be set before onPayRequest or onPaySuccess runs.
 */
package com.brirenex.sdks.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import org.json.JSONObject;

public class Plugins {
    public int pluginType = Constants.PLUGINS_ENUM_NONE;
    public String name = null;

    protected Activity mActivity = null;
    protected Application mApplication = null;
    protected PluginsManager mPluginsMgr = null;
    private RelativeLayout parentView;
    private GLSurfaceView mSurfaceView;

    public Plugins(String name, int pluginType) {
        this.name = name;
        this.pluginType = pluginType;
    }

    public void setPluginsManager(PluginsManager pPlugMgr) {
        this.mPluginsMgr = pPlugMgr;
    }

    /**
     * params is embedded as a string, not an object. Handler 5, code 0 and params {"a":1} give
     * androidcallback00({"handler":5,"code":0,"params":"{\"a\":1}"}). A null params leaves the key
     * out.
     */
    protected void callback(int handler, int code, JSONObject params) {
        try {
            JSONObject json = new JSONObject();
            json.put("handler",  handler);
            json.put("code",  code);
            if (params != null)
                json.put("params", params.toString());
            Adpter.call_java_script(String.format("androidcallback00(%s)", json.toString()));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setGLSurfaceView(GLSurfaceView view){
        mSurfaceView = view;
    }

    public void setGameView(View view){
        parentView = (RelativeLayout) view;
    }
    /**
     * A view set through setGameView takes priority, and otherwise the surface view's parent is
     * used. Both paths cast to RelativeLayout, so anything else throws ClassCastException.
     */
    public RelativeLayout getParentView(){
        if (parentView != null) return parentView;
        if (mSurfaceView != null) return (RelativeLayout) mSurfaceView.getParent();
        return null;
    }

    protected void onPayRequest(String orderid, String price,JSONObject jsonObject){
        try {
            // Copying through toString leaves the caller's object untouched while the three keys
            // are added. A null jsonObject throws here, and the exception is only printed.
            JSONObject json = new JSONObject(jsonObject.toString());
            json.put(Constants.KEY_ORDERID,orderid);
            json.put(Constants.KEY_PRICETYPE,price);
            json.put(Constants.KEY_SDKNAME,name);
            mPluginsMgr.invokeWithType(Constants.PLUGINS_ENUM_COLLECTION, Constants.PLUGINS_FUNC_REQUEST_PAY, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void onPaySuccess(String orderid) {
        try {
            JSONObject json = new JSONObject();
            json.put(Constants.KEY_ORDERID,orderid);
            mPluginsMgr.invokeWithType(Constants.PLUGINS_ENUM_COLLECTION, Constants.PLUGINS_FUNC_PAY_SUCCEDD, json.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initApplication(Application application) {
        this.mApplication = application;
    }

    public void init(Context ctx) {
        // ctx must be an Activity, and any other Context throws ClassCastException.
        this.mActivity = (Activity) ctx;
    }

    public void attachBaseContext(Context ctx) {

    }

    /**
     * Returns an empty string for every method name until a subclass overrides it.
     */
    public String invoke(String method_name, JSONObject param) {
        return "";
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onRestart() {
    }

    public void onNewIntent(Intent intent) {

    }

    public void onSaveInstanceState(Bundle outState) {

    }

    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    public void onConfigurationChanged(Configuration newConfig) {

    }

    public boolean onBackPressed() {
        return false;
    }
}
