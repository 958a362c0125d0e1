/*
 * Connects a push-notification library to the shared plugin framework. At application start it
 * reads two manifest meta-data values, configures the library's extra vendor channel and registers
 * the device. At activity start it checks whether the launch intent carries a push message and, if
 * so, asks the "local" plugin to save data. After that, callers drive everything through invoke,
 * which maps a command name and JSON parameters onto library calls and returns a JSON success
 * flag. Only the registration callback writes the token field.
 */
package com.brirenex.sdks.xinge;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import com.brirenex.sdks.base.Constants;
import com.brirenex.sdks.base.JSONUtil;
import com.brirenex.sdks.base.PluginsManager;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGLocalMessage;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

import org.json.JSONObject;

public class Plugins extends com.brirenex.sdks.base.Plugins {

    private static final String TAG = "xinge";
    /**
     * Holds the value the library hands back on a successful registration. It stays null until
     * then, and each later successful registration overwrites it.
     */
    private Object token = null;

    public Plugins() {
        super(TAG, Constants.PLUGINS_ENUM_PUSH);
    }

    @Override
    public void initApplication(Application application) {
        super.initApplication(application);

        Log.d(TAG, "call xinge.init ================== start ");

        Context con= application.getApplicationContext();

        // Any failure here, such as missing meta-data leaving metaData or a value null, is caught
        // and printed. Registration below still runs, just without the extra channel settings.
        try {
            ApplicationInfo appInfo = application.getPackageManager()
                    .getApplicationInfo(application.getPackageName(),
                            PackageManager.GET_META_DATA);
            String xge_mi_id = appInfo.metaData.getString("XG_MI_APPID");
            // The literal "holder" is stripped from each value, so "holder123" becomes "123".
            xge_mi_id = xge_mi_id.replace("holder", "");
            String xge_mi_key = appInfo.metaData.getString("XG_MI_APPKEY");
            xge_mi_key = xge_mi_key.replace("holder", "");

            XGPushConfig.enableOtherPush(con, true);
            XGPushConfig.setMiPushAppId(con,xge_mi_id);
            XGPushConfig.setMiPushAppKey(con,xge_mi_key);
            XGPushConfig.setInstallChannel(con,"xiaomi");

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Runs whether or not the configuration block above succeeded.
        registerPush(con);

        Log.d(TAG, "call xinge.init ================== ended ");

    }

    @Override
    public void init(Context activity) {
        super.init(activity);

        Bundle bundle = mActivity.getIntent().getExtras();
        // Only launches whose extras carry a non-null messageId string trigger the save. A plain
        // launch, or one with no extras, does nothing.
        if(bundle!=null && bundle.getString("messageId")!=null) {
            try {
                JSONObject object = new JSONObject();
                object.put("name","keyPushData");
                // Routes through the plugin manager to the plugin registered as "local", passing
                // the JSON text {"name":"keyPushData"}.
                PluginsManager.getInstance().invokePlugin("local","saveData",object.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void trackEvent() {

    }

    /**
     * Registration is asynchronous: the result arrives later through the callback, so token is not
     * yet set when this method returns. The "pushToken" command calls this again, which
     * re-registers the device.
     */
    private void registerPush(Context con) {
        //注册信鸽推送，当设备注册成功后，会返回一个token,开发者可保存该token,使用信鸽推送平台推送消息
        XGPushManager.registerPush(con, new XGIOperateCallback() {

            @Override
            public void onSuccess(Object data, int flag) {
                token = data;
                //在这里拿到token
                Log.d("TPush", "注册成功，设备token为：" + token);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    private void enableDebug() {
        XGPushConfig.enableDebug(mApplication, true);
    }

    /**
     * All time fields are strings passed straight to the library. customContent may be null when
     * the caller supplied no data object.
     */
    private void pushLocal(String title, String content, String date, String hour, String min, HashMap<String,Object> customContent) {
        XGLocalMessage msg = new XGLocalMessage();
        msg.setType(1);//TYPE_NOTIFACATION = 1
        msg.setTitle(title);
        msg.setContent(content);
        msg.setDate(date);//"20150815"
        msg.setHour(hour);//"20"
        msg.setMin(min);//通知触发的分钟，如15
        msg.setAction_type(1);
        msg.setCustomContent(customContent);
        XGPushManager.addLocalNotification(mApplication.getApplicationContext(), msg);
    }

    @Override
    public String invoke(String name, JSONObject params) {
        Log.d(TAG, "call invoide with params==================" + name + params.toString());

        boolean success = false;
        Context con = mApplication.getApplicationContext();


        switch (name) {
            case "doEnableDebug":
                XGPushConfig.enableDebug(mActivity, true);
                success = true;
                break;
            case "pushToken":
                registerPush(mActivity);
                success = true;
                break;
            case "pushAppendAccount":
                // Without an "account" key, the literal "defaultAccount" is used; the same applies
                // when deleting.
                XGPushManager.appendAccount(con, params.optString("account", "defaultAccount"));
                success = true;
                break;
            case "pushDelAccount":
                XGPushManager.delAccount(con, params.optString("account", "defaultAccount"));
                success = true;
                break;
            case "pushAddTags":
                String tagAdd = params.optString("tags", "");
                // Comma-separated tags become a set, so "a,b,a" yields {a, b}. A missing or empty
                // value yields a set holding one empty string.
                String tagsAdd[] = tagAdd.split(",");
                HashSet<String> tagsAddSet = new HashSet<String>(Arrays.asList(tagsAdd));
                // The operation name is made distinct per call by appending the current time in
                // milliseconds.
                XGPushManager.addTags(con, "addTags:" + System.currentTimeMillis(), tagsAddSet);
                success = true;
                break;
            case "pushDeleteTags":
                String tagRemove = params.optString("tags", "");
                String tagsRemove[] = tagRemove.split(",");
                HashSet<String> tagsRemoveSet = new HashSet<String>(Arrays.asList(tagsRemove));
                XGPushManager.deleteTags(con, "deleteTags:" + System.currentTimeMillis(), tagsRemoveSet);
                success = true;
                break;
            case "pushCleanTags":
                XGPushManager.cleanTags(con, "cleanTags");
                success = true;
                break;
            case "pushLocal":
                // Each missing field falls back on its own, so omitting only "hour" and "minute"
                // schedules at hour "20", minute "0" on the given date.
                String title = params.optString("title", "标题");
                String content = params.optString("content", "欢迎进入游戏");
                String date = params.optString("date", "20190815");
                String hour = params.optString("hour", "20");
                String min = params.optString("minute", "0");
                JSONObject data = params.optJSONObject("data");
                HashMap<String,Object> customContent = null;
                // Only an object-valued "data" entry is converted. A missing or non-object entry
                // leaves customContent null.
                if (data != null) {
                    customContent = new HashMap<String,Object>();
                    JSONUtil.JsonToHashMap(data, customContent);
                }
                pushLocal(title,content,date,hour,min,customContent);
                success = true;
                break;
            case "pushCancel":
                // A missing or non-numeric id becomes 0.
                int nid = params.optInt("id", 0);
                XGPushManager.cancelNotifaction(con, nid);
                success = true;
                break;
            case "pushCancelAll":
                XGPushManager.cancelAllNotifaction(con);
                success = true;
                break;
        }

        JSONObject result = null;

        try {
            // The JSON text is built by formatting and then parsed back. If parsing failed, result
            // would stay null and the method would return an empty string.
            result = new JSONObject(String.format("{\"%s\":%s}", "success", success ? "true" : "false"));
        }catch (Exception e) {
            e.printStackTrace();
        }

        return result != null ? result.toString():"";
    }

}
