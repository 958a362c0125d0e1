/*
 * Connects a plugin host to the TeaAgent analytics library. initApplication reads an app id and
 * name from the manifest meta-data and starts the agent. onResume and onPause pass activity
 * changes on to the agent. invoke maps named calls with JSON parameters onto analytics events and
 * answers with a small JSON status. The base-class fields mApplication and mActivity are read
 * throughout.
 */
package com.brirenex.sdks.ttapplog;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.brirenex.sdks.base.Constants;
import com.ss.android.common.applog.TeaAgent;
import com.ss.android.common.applog.TeaConfigBuilder;
import com.ss.android.common.lib.AppLogNewUtils;
import com.ss.android.common.lib.EventUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import org.json.JSONObject;

public class Plugins extends com.brirenex.sdks.base.Plugins {

    private static final String TAG = "ttapplog";

    public Plugins() {
        super(TAG, Constants.PLUGINS_ENUM_COLLECTION);
    }

    @Override
    public void initApplication(Application application) {
        super.initApplication(application);
        Log.d(TAG, "call ttapplog.init ================== start ");
        try {
            // GET_META_DATA is needed for metaData to be filled in. When the manifest has no
            // meta-data block, metaData is null, the NullPointerException is caught below, and the
            // agent is never started. A missing TTAPPLOG_ID reads as 0.
            ApplicationInfo info = mApplication.getPackageManager().getApplicationInfo(mApplication.getPackageName(), PackageManager.GET_META_DATA);
            int ttapplog_id = info.metaData.getInt("TTAPPLOG_ID");
            String ttapplog_name = info.metaData.getString("TTAPPLOG_NAME");
            this.initSDK(ttapplog_name, ttapplog_id);
        } catch (PackageManager.NameNotFoundException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    /**
     * mActivity must be a FragmentActivity for the cast to succeed. If the permission is already
     * held, init runs at once. Otherwise it runs later in the request callback, and a denial only
     * logs and leaves the agent uninitialized.
     */
    private void requestPermissionAndInit(String name, int aid) {
        RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        if (rxPermissions.isGranted(Manifest.permission.READ_PHONE_STATE)) {
            this.initSDK(name, aid);
        } else {
            rxPermissions.request(Manifest.permission.READ_PHONE_STATE)
                    .subscribe(granted -> {
                                if (granted) {
                                    this.initSDK(name, aid);
                                } else {
                                    Log.d(TAG, "没有 readPhoneState 权限");
                                }
                            }
                    );
        }
    }

    private void initSDK(String name, int aid) {
        // The channel is a fixed string, not read from the manifest.
        TeaAgent.init(TeaConfigBuilder.create(mApplication)
                .setAppName(name)
                .setChannel("xiaomi")
                .setAid(aid)
                .createTeaConfig());

        Log.d(TAG, "call ttapplog.init ================== ended ");
    }

    @Override
    public void onResume() {
        super.onResume();
        TeaAgent.onResume(mActivity);
    }

    @Override
    public void onPause() {
        super.onPause();
        TeaAgent.onPause(mActivity);
    }

    /**
     * Returns null when there is no telephony service or READ_PHONE_STATE is not granted. The
     * permission check uses mApplication rather than the passed context.
     */
    private String getImei(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager != null &&
                ContextCompat.checkSelfPermission(mApplication, Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            return telephonyManager.getDeviceId();
        }
        return null;
    }

    private Boolean checkIsTestDevice() {
        String imei = this.getImei(mApplication);
        Log.d(TAG, "IMEI:" + imei);
        // A null or empty IMEI, for example when the permission is missing, counts as not a test
        // device.
        if (imei == null || imei.length() == 0) {
            return false;
        } else if (imei.equals("869809036531519")
                || imei.equals("869809036531527")
                || imei.equals("868208030749295")) {
            Log.d(TAG, "test device!");
            return true;
        }
        return false;
    }

    @Override
    public String invoke(String funcName, JSONObject param) {
        Log.d(TAG, "call invoide with params==================" + funcName + param.toString());
        // Stays false for any name not matched below, so unknown calls answer {"success":false}.
        Boolean result = false;
        switch (funcName) {
            // These three cases fall through to one another and reach the break with result true.
            // None of them sends an event.
            case "postUser":
                result = true;
            case "onRequestPay":
                result = true;
            case "onPaySuccedd":
                result = true;
                break;
            case "nologin":
                // Only on a listed test device are the fixed register, login, account and purchase
                // events sent. Other devices still get success true.
                if (checkIsTestDevice()) {
                    EventUtils.setRegister("weixin", true);
                    EventUtils.setLogin("weixin", true);
                    EventUtils.setAccessAcount("zhifubao", true);
                    EventUtils.setPurchase("zhifibao", "dafjdk", "fajkd", 1, "zhifubao", "fahdj", true, 90);
                }
                result = true;
                break;
            case "onTutorialComplete":
                AppLogNewUtils.onEventV3("sg_tutorial_completion", param);
                result = true;
                break;
            case "onCollectionLevel":
                // optInt yields 0 when "level" is absent or not numeric.
                int level = param.optInt("level");
                EventUtils.setUpdateLevel(level);
                result = true;
                break;
            case "onCollectionEvent":
                // optString yields an empty string when "name" is absent. The whole param object,
                // name included, is sent as the event properties.
                String event_name = param.optString("name");
                AppLogNewUtils.onEventV3(event_name, param);
                result = true;
                break;
        }

        JSONObject json = null;
        try {
            // For result true this builds {"success":true}. If construction fails, the method
            // returns an empty string.
            json = new JSONObject(String.format("{\"%s\":%s}", "success", result ? "true" : "false"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return json != null ? json.toString() : "";
    }
}
