/*
 * Connects game-side calls to the AppsFlyer analytics library. At application start,
 * initApplication reads the dev key from manifest metadata, turns on device-identifier collection
 * and sets the session spacing, registers a listener that only logs attribution results, then
 * starts tracking. On resume, onResume asks for the phone-state permission once, keeping a flag in
 * the default shared preferences, and reports a session if the user grants it. invoke maps a
 * method name to a MethodType constant, builds the matching event name and value map from the JSON
 * parameters, and returns a JSON string with a success flag. invoke reads mApplication and
 * onResume reads mApplication and mActivity, so these must be set before either runs.
 */
package com.brirenex.sdks.appsflyer;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.support.annotation.RequiresPermission;
import android.support.v4.app.FragmentActivity;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.appsflyer.AFInAppEventParameterName;
import com.appsflyer.AppsFlyerConversionListener;
import com.appsflyer.AppsFlyerLib;
import com.brirenex.sdks.base.Constants;
import com.brirenex.sdks.base.JSONUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class Plugins extends com.brirenex.sdks.base.Plugins {


    private static final String TAG = "appsflyer";

    /**
     * Key of the boolean that onResume stores once it has shown the permission request, so the
     * prompt is not shown again while that flag stays stored.
     */
    private static final String KEY_PREFERENCE = "KEY_DIALOG";

    public Plugins() {
        super("appsflyer", Constants.PLUGINS_ENUM_COLLECTION);


    }

    @Override
    public void initApplication(Application app) {
        super.initApplication(app);

        Log.d(TAG, "call appsflyer.init ================== start ");
        // Keeps its initial value if the lookup below throws, for example when metaData is null
        // and getString raises NullPointerException, which the catch absorbs, so init still runs.
        String key = "";
        try {
            // GET_META_DATA is needed for metaData to hold the manifest's meta-data entries, which
            // is where APPSFLYER_KEY is read from.
            ApplicationInfo appInfo = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
            key = appInfo.metaData.getString("APPSFLYER_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Identifier collection and the minimum gap of 2 between counted sessions are set before
        // init and startTracking; onResume sets the same two identifier flags again after the
        // permission is granted.
        AppsFlyerLib.getInstance().setCollectIMEI(true);
        AppsFlyerLib.getInstance().setCollectAndroidID(true);
        AppsFlyerLib.getInstance().setMinTimeBetweenSessions(2);

        // Each callback only writes the attribute pairs or the error text to the log; no
        // attribution result is stored or passed on to other code.
        AppsFlyerConversionListener conversionListener = new AppsFlyerConversionListener() {
            @Override
            public void onInstallConversionDataLoaded(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    Log.d("appsflyer", "conversion_attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onInstallConversionFailure(String errorMessage) {
                Log.d("appsflyer", "error onAttributionFailure : " + errorMessage);
            }

            @Override
            public void onAppOpenAttribution(Map<String, String> conversionData) {
                for (String attrName : conversionData.keySet()) {
                    Log.d("appsflyer", "onAppOpen_attribute: " + attrName + " = " + conversionData.get(attrName));
                }
            }

            @Override
            public void onAttributionFailure(String errorMessage) {
                Log.d("appsflyer", "error onAttributionFailure : " + errorMessage);
            }
        };
        // init registers the key and listener with the library, and startTracking comes after it.
        AppsFlyerLib.getInstance().init(key, conversionListener, app.getApplicationContext());
        AppsFlyerLib.getInstance().startTracking(app);

        Log.d(TAG, "call appsflyer.init ================== ended ");
    }


    @Override
    public void init(Context context) {
        super.init(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Copied into a local so the lambda below uses the application as it is at this call, even
        // though the permission answer arrives later.
        final Application app = mApplication;
        //判断是否需要询问权限
        final RxPermissions rxPermissions = new RxPermissions((FragmentActivity) mActivity);
        //判断是否存储过。
        boolean hasNotified = readPreference(KEY_PREFERENCE);
        // The cast of mActivity to FragmentActivity above throws ClassCastException for any other
        // activity type, and it runs before this check. The prompt is shown only when no flag has
        // been stored and the permission is not already held.
        if (hasNotified) {
            return;
        }
        if (rxPermissions.isGranted(android.Manifest.permission.READ_PHONE_STATE)) {
            return;
        }
        //记录存储起来。
        savePreference(KEY_PREFERENCE, true);
        // The flag is saved before the request, so a denial, or an answer that never comes, still
        // counts as asked and the prompt is not repeated.
        rxPermissions.request(android.Manifest.permission.READ_PHONE_STATE)
                .subscribe(granted -> {
                    // Only a grant reapplies the identifier flags and reports a session; a denial
                    // does nothing further.
                    if (granted) {
                        AppsFlyerLib.getInstance().setCollectIMEI(true);
                        AppsFlyerLib.getInstance().setCollectAndroidID(true);
                        AppsFlyerLib.getInstance().reportTrackSession(app);
                    }
                });
    }

    public void trackEvent() {

    }

    private static boolean checkPermission(Context context, String permission, String packageName) {

        PackageManager packageManager = context.getPackageManager();
        int result = packageManager.checkPermission(permission, packageName);
        if (result == PackageManager.PERMISSION_GRANTED) {

            System.out.println(packageName + "has permission : " + permission);
            return true;
        } else {

            System.out.println(packageName + "not has permission : " + permission);
            return false;
        }
    }

    @RequiresPermission(android.Manifest.permission.READ_PHONE_STATE)
    private String getImei(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            return tm.getDeviceId();
        }
        return null;
    }

    private String getAndroidId(Context context) {
        return Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }


    private void savePreference(String key, boolean value) {
        // Writes to the default preferences of mActivity; commit writes before returning, and its
        // boolean result is ignored.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mActivity);
        settings.edit().putBoolean(key, value).commit();
        Log.d(TAG, "savePreference, " + key + " = " + value);
    }

    private boolean readPreference(String key) {
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(mActivity);
        // Defaults to false, so an absent key reads as not yet asked.
        boolean value = settings.getBoolean(key, false);
        Log.d(TAG, "readPreference, " + key + " = " + value);
        return value;
    }



    /**
     * Invoke a method exposed by Unity side.
     * 不能修改 ！请修改MethodType增加新的方法。
     */
    @Override
    public String invoke(String method, JSONObject json_params) {
        // json_params must be non-null, because both this log line and the conversion below
        // dereference it.
        Log.d(TAG, "call invoke with params==================" + method + json_params.toString());
        // A name that matches no constant leaves methodType as NONE, so it reaches the default
        // branch.
        MethodType methodType = MethodType.NONE;
        int index = MethodType.getMethodTypeIndexByName(method);
        if (index >= 0) methodType = MethodType.values()[index];
        boolean flag = false;
        Context context = mApplication.getApplicationContext();
        final HashMap<String, Object> hashMap = new HashMap<>();
        // The whole parameter object is also copied into hashMap, which is the value map for the
        // sg_ events and for custom events whose keys are not fixed.
        JSONUtil.JsonToHashMap(json_params, hashMap);

        switch (methodType) {
            //不要修改以下代码，如果需要修改加入自己定义的代码 start
            case onCollectionLogin:
                flag = true;
                // Login is sent with a null value map.
                AppsFlyerLib.getInstance().trackEvent(context, "af_login", null);
                break;
            case onCollectionRegister:
                flag = true;
                Map<String, Object> eventValue = new HashMap<String, Object>();
                // optString gives an empty string when "method" is absent.
                eventValue.put(AFInAppEventParameterName.REGSITRATION_METHOD, json_params.optString("method"));
                AppsFlyerLib.getInstance().trackEvent(context, "af_complete_registration", eventValue);
                break;
            // nologin, onRequestPay and postUser report success without sending any event.
            case nologin:
                flag = true;
                break;
            case onRequestPay:
                flag = true;
                break;
            case onPaySuccedd:
                flag = true;
                // Missing keys fall back to revenue 0, currency "USD" and quantity 1, and the
                // string fields become empty. For example, {"revenue":4.99,"orderId":"A1"} sends
                // af_revenue 4.99, af_currency USD, af_quantity 1 and order_id A1.
                Map<String, Object> purchaseEventValue = new HashMap<>();
                purchaseEventValue.put("af_revenue", json_params.optDouble("revenue", 0));
                purchaseEventValue.put("af_currency", json_params.optString("currency", "USD"));
                purchaseEventValue.put("af_quantity", json_params.optInt("quantity", 1));
                purchaseEventValue.put("af_content_id", json_params.optString("content"));
                purchaseEventValue.put("order_id", json_params.optString("orderId"));
                purchaseEventValue.put("af_receipt_id", json_params.optString("receiptId"));
                AppsFlyerLib.getInstance().trackEvent(context, "af_purchase", purchaseEventValue);
                break;
            case onCollectionLevel:
                flag = true;
                Map<String, Object> levelValue = new HashMap<String, Object>();
                // Defaults are level 1 and score 0, so an empty parameter object still sends
                // af_level 1.
                levelValue.put("af_level", json_params.optInt("level", 1));
                levelValue.put("af_score", json_params.optInt("score", 0));
                AppsFlyerLib.getInstance().trackEvent(context, "af_level_achieved", levelValue);
                break;
            case onCollectionShare:
                flag = true;
                Map<String, Object> shareEventValue = new HashMap<String, Object>();
                // The share text and the platform are read from "shareDesc" and "sharePlatform".
                shareEventValue.put("af_description", json_params.optString("shareDesc"));
                shareEventValue.put("platform", json_params.optString("sharePlatform"));
                AppsFlyerLib.getInstance().trackEvent(context, "af_share", shareEventValue);

                break;
            case onCollectionInvite:
                flag = true;
                Map<String, Object> inviteEventValue = new HashMap<>();
                inviteEventValue.put("af_description", json_params.optString("inviteDesc"));
                AppsFlyerLib.getInstance().trackEvent(context, "af_invite", inviteEventValue);
                break;
            case onCollectionReward:
                flag = true;
                Map<String, Object> rewardEventValue = new HashMap<>();
                // The key is sent with the spelling bouns_type, as it is written.
                rewardEventValue.put("bouns_type", json_params.optString("rewardType"));
                AppsFlyerLib.getInstance().trackEvent(context, "bonus_claimed", rewardEventValue);
                break;
            case postUser:
                flag = true;
                break;
            //标准事件参数未知 ,直接用hashMap合集传参。
            case onCollectionUse: {
                flag = true;
                // The event names in these hashMap cases are fixed strings and are sent exactly as
                // written.
                AppsFlyerLib.getInstance().trackEvent(context, "sg_comsume", hashMap);
                break;
            }
            case onCollectionPurchase: {
                flag = true;
                AppsFlyerLib.getInstance().trackEvent(context, "sg_purchase", hashMap);

                break;
            }
            case onCollectionMission: {
                flag = true;
                AppsFlyerLib.getInstance().trackEvent(context, "sg_mission_begin", hashMap);
                break;
            }
            case onCollectionComplete: {
                flag = true;
                AppsFlyerLib.getInstance().trackEvent(context, "sg_mission_complete", hashMap);
                break;
            }
            case onCollectionFail: {
                flag = true;
                AppsFlyerLib.getInstance().trackEvent(context, "sg_mission_fail", hashMap);
                break;
            }
            //标准事件参数未知 ,直接用hashMap合集传参,用户自己定义事件方法
            case onCollectionEvent: {
                flag = true;
                // The event name is taken from the caller's "name" field, and the value map is the
                // full parameter map.
                String eventName = json_params.optString("name");
                AppsFlyerLib.getInstance().trackEvent(context, eventName, hashMap);
                break;
            }
            case onLoadingComplete: {
                flag = true;
                // A fresh empty map is sent, so no parameters go with the event.
                AppsFlyerLib.getInstance().trackEvent(context, "sg_loading_complete", new HashMap<>());
                break;
            }
            case onTutorialStart: {
                flag = true;
                AppsFlyerLib.getInstance().trackEvent(context, "sg_tutorial_start", new HashMap<>());
                break;
            }
            case onTutorialComplete: {
                flag = true;
                Map<String, Object> tutorialEventValue = new HashMap<>();
                // SUCCESS is always true, the id defaults to "1" and the content defaults to
                // "default".
                tutorialEventValue.put(AFInAppEventParameterName.SUCCESS, true);
                tutorialEventValue.put("af_tutorial_id", json_params.optString("id", "1"));
                tutorialEventValue.put("af_content", json_params.optString("content", "default"));
                AppsFlyerLib.getInstance().trackEvent(context, "af_tutorial_completion", tutorialEventValue);
                break;
            }
            default:
                // Unknown names and the NONE constant both end here and give success false.
                flag = false;
                break;
            //不要修改以上代码，如果需要修改加入自己定义的代码 end

        }
        JSONObject ret = null;
        try {
            // The format fills in fixed literals only, giving {"success":true} or
            // {"success":false}; the empty-string return applies only if building the object
            // throws.
            ret = new JSONObject(String.format("{\"%s\":%s}", "success", flag ? "true" : "false"));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret != null ? ret.toString() : "";
    }

    //不要修改这里的代码，如果需要修改，加入自己定义的代码。
    //修改methodType 增加要监听的Unity方法。
    private enum MethodType {

        //Unity 方法列表

        onCollectionLogin,//通告登入 **
        onCollectionRegister,//公告注册 **
        nologin,//游戏未登入就可以开始玩 **
        onRequestPay,//发起支付 **
        onPaySuccedd,//支付成功 **
        onCollectionShare,//通告分享 **
        onCollectionInvite,//通告邀请  **
        onCollectionReward,//通告收到奖励  **
        onCollectionLevel,//通告达到关卡 通告角色提升等级  **
        postUser,//传递用户ID **
        onLoadingComplete,//通告加载完成
        onTutorialStart,//初次进入教程
        onTutorialComplete,//初次完成教程 **
        onCollectionPurchase,//通告购买关卡或内购
        onCollectionUse,//通告耗费货币购买道具 **
        onCollectionMission,//通告任务开始
        onCollectionComplete,//通告任务完成
        onCollectionFail,//通告任务失败
        onCollectionEvent,//通告自定义事件，
        /**
         * NONE is the fallback in invoke, and the name "NONE" also matches it, which likewise
         * gives success false.
         */
        NONE;

        // Returns -1 when no method of that name exists.
        static int getMethodTypeIndexByName(String methodName) {
            // Compares names exactly and case-sensitively, in declaration order. For example,
            // "onPaySuccedd" returns 4 and "onPaySucceed" returns -1. A null methodName throws
            // NullPointerException at equals.
            for (int i = 0; i < MethodType.values().length; i++) {
                if (methodName.equals(MethodType.values()[i].name())) {
                    return i;
                }
            }
            return -1;
        }

    }

}
