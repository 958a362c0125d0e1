/*
 * Bridges a host plugin framework to the TalkingData game-analytics SDK. The framework calls init
 * once with a Context, which reads the app id and channel from the manifest meta-data and starts
 * the SDK. Later it calls invoke with a method name and JSON arguments, and invoke routes each
 * name to an account, payment, item, mission or custom-event call on the SDK. Every call answers
 * with a JSON string whose "success" field reports whether the name was recognised.
 */
package com.brirenex.sdks.talkingdata;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import com.brirenex.sdks.base.Constants;
import com.brirenex.sdks.base.JSONUtil;
import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TDGAItem;
import com.tendcloud.tenddata.TDGAMission;
import com.tendcloud.tenddata.TDGAVirtualCurrency;
import com.tendcloud.tenddata.TalkingDataGA;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * Registers under the "talkingdata" tag in the collection category of the base plugin class, and
 * relies on the inherited mActivity for package and device lookups.
 */
public class Plugins extends com.brirenex.sdks.base.Plugins {
    
    private static final String TAG = "talkingdata";

    public Plugins() {
        super(TAG, Constants.PLUGINS_ENUM_COLLECTION);
    }

    @Override
    public void init(final Context iContext)
    {
        // Runs before the manifest lookup below, which reads the inherited mActivity.
        super.init(iContext);


        Log.d(TAG, "call TalkingDataGA.init ================== start ");

        // These stay empty when the package or its meta-data block can't be read, and
        // TalkingDataGA.init below still runs with them.
        String appId = "";
        String channel = "";

        // Load appId and channel from AndroidManifest.xml
        try {
            // A missing package or meta-data block is caught. The keys must be spelled exactly as
            // written below.
            ApplicationInfo appInfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA);
            // If the meta-data block is absent, metaData is null and this throws, so both values
            // stay as their initial empty strings.
            appId = appInfo.metaData.getString("TAKINGDATA_APPID");
            channel =  appInfo.metaData.getString("TAKINGDATA_CHANNEL");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // This runs even when the lookup failed, so the SDK can be started with empty ids.
        TalkingDataGA.init(iContext, appId, channel);

        Log.d(TAG, "call TalkingDataGA.init ================== ended ");
    }

    @Override
    public String invoke(String iStrMethod, JSONObject iArgs)
    {
        Log.d(TAG, "call invoide with params==================" +iStrMethod + iArgs.toString());

        // A flat map of every argument, passed as event properties for onCollectionLevel and
        // onCollectionEvent; the other cases read fields straight from iArgs.
        HashMap<String, Object> hmapPropertiesOut = new HashMap<String, Object>();
        JSONUtil.JsonToHashMap(iArgs, hmapPropertiesOut);

        // Stays false only for unrecognised names, because every known case sets it to true.
        boolean bRet = false;
        switch (iStrMethod) {
            case "postUser":
                bRet = _postUserData(iArgs);
                break;
            case "nologin":
                _noLoginSetting(iArgs);
                bRet = true;
                break;
            case "onRequestPay":
                bRet = _startPay(iArgs);
                break;
            case "onPaySuccedd":
                bRet = _paySuccess(iArgs);
                break;
            case "onCollectionLevel" :
                TalkingDataGA.onEvent("sg_level", hmapPropertiesOut);
                bRet = true;
                break;
            case "onCollectionReward": // 添加虚拟币
                // optDouble yields NaN and optString yields an empty string when a key is absent,
                // and this value is still reported.
                TDGAVirtualCurrency.onReward(iArgs.optDouble("amount"), iArgs.optString("desc"));
            {
                bRet = true;
                break;
            }
            case "onCollectionPurchase":
                // A missing name gives an empty string, and a missing amount or price gives 0.
                TDGAItem.onPurchase(iArgs.optString("name"),iArgs.optInt("amount"),iArgs.optInt("price"));
                bRet = true;
                break;
            case "onCollectionUse":
                TDGAItem.onUse(iArgs.optString("name"),iArgs.optInt("amount"));//String itemName, int amount
                bRet = true;
                break;
            case "onCollectionMission":
                TDGAMission.onBegin(iArgs.optString("name"));
                bRet = true;
                break;
            case "onCollectionComplete":
                TDGAMission.onCompleted(iArgs.optString("name"));
                bRet = true;
                break;
            case "onCollectionFail":
                TDGAMission.onFailed(iArgs.optString("name"), iArgs.optString("desc"));
                bRet = true;
                break;
            case "onTutorialComplete":
                TalkingDataGA.onEvent("sg_tutorial_completion");
                bRet = true;
                break;
            case "onCollectionEvent":
                // The event name is also copied into the property map, since that map holds all of
                // iArgs.
                String event_name = iArgs.optString("name");
                TalkingDataGA.onEvent(event_name, hmapPropertiesOut);
                bRet = true;
                break;
            default:
            {
                // bRet is still false here, so an unknown method name returns {"success":false}.
                JSONObject ret = null;
                try {
                    ret = new JSONObject(String.format("{\"%s\":%s}", "success", bRet?"true":"false"));
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                }
                return ret != null ? ret.toString() : "";
            }
        }

        // The format string is fixed, so parsing does not fail in practice; an empty string is
        // returned only if it does.
        JSONObject ret = null;
        try {
            ret = new JSONObject(String.format("{\"%s\":%s}", "success", bRet?"true":"false"));
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return ret != null ? ret.toString() : "";
    }

    /************** 支持匿名登录 **************/
    private void _noLoginSetting(JSONObject iArgs) {
        // Uses the device id as the account id and marks the account anonymous; no field of iArgs
        // is read.
        TDGAAccount a = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(mActivity));
        a.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
    }

    private boolean _postUserData(JSONObject iArgs) {

        /*
            分析用户账户、等级、性别、年龄信息
         */
        String accountId = iArgs.optString("accountId", null);

        TDGAAccount a = null;
        // optString with a null default returns null only when the key is absent, which selects
        // the SDK's existing account for mActivity instead of creating one by id.
        if (accountId != null) {
            a = TDGAAccount.setAccount(accountId);
        } else {
            a = TDGAAccount.getTDGAccount(mActivity);
        }

        // 下面都是可选的
        String accountname = iArgs.optString("accountname", null);
        if( accountname != null) {
            a.setAccountName(accountname);
        }

        String level = iArgs.optString("level", null);
        if( level != null) {
            // A non-numeric level, for example "ten", makes parseInt throw, and the exception
            // leaves invoke uncaught; age below behaves the same way.
            a.setLevel(Integer.parseInt(level));
        }

        String gameServer = iArgs.optString("gameserver", null);
        if( gameServer != null) {
            a.setGameServer(gameServer);
        }

        String age = iArgs.optString("age", null);
        if( age != null) {
            a.setAge(Integer.parseInt(age));
        }

        String gender = iArgs.optString("gender", null);
        if( gender != null) {
            // Matching is case-sensitive, so "female" or "F" is recorded as UNKNOW.
            if ("FEMALE".equals(gender)) {
                a.setGender(TDGAAccount.Gender.FEMALE);
            } else if ("MALE".equals(gender)) {
                a.setGender(TDGAAccount.Gender.MALE);
            } else {
                a.setGender(TDGAAccount.Gender.UNKNOW);
            }
        }

        return true;
    }

    /**
     * Reports a charge request; the same orderId must later reach _paySuccess for the SDK to pair
     * the two.
     */
    private boolean _startPay(JSONObject iArgs) {

        /*
        onChargeRequest将充值请求事件传给TalkingData。
         */

        TDGAVirtualCurrency.onChargeRequest(iArgs.optString("orderId"),iArgs.optString("name"),
                iArgs.optDouble("price"), iArgs.optString("priceType"),
                iArgs.optDouble("amount"), iArgs.optString("sdkname"));
        return true;
    }

    /**
     * Sends only the order id, relying on the details given with the earlier charge request.
     */
    private boolean _paySuccess(JSONObject iArgs) {
        TDGAVirtualCurrency.onChargeSuccess(iArgs.optString("orderId"));
        return true;
    }
}
