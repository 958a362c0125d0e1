/*
 * Exercises the plugin manager through the running app. It checks how invokePlugin answers for
 * good and bad names and params, which plugins a pay report routed by type reaches, and the script
 * that a callback hands to each JavaScript bridge.
 */
package com.brirenex.sdks.base;

import com.example.wup.Started;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PluginsManagerTest {
    @Test
    public void invokePluginAnswersThePluginOrNothing() {
        Started.app();
        assertEquals("{'success':true}", Started.call("local", "saveData", "{'name':'a'}"));
        // An unknown sdk name answers empty instead of throwing.
        assertEquals("", Started.call("nosuchsdk", "saveData", "{'name':'a'}"));
        assertEquals("", Started.call(Constants.SDK_NAME_TTAD, "saveData", "{'name':'a'}"));
        // Params that are not JSON text also answer empty, before any plugin runs.
        assertEquals("", Started.call("local", "saveData", "not json"));
    }

    @Test
    public void payReportsReachOnlyTheCollectionPlugins() throws Exception {
        Started.app();
        // A separate pay plugin, tied to the shared manager so that its reports are routed by
        // type.
        Plugins pay = new Plugins("pay", Constants.PLUGINS_ENUM_PAY);
        pay.setPluginsManager(PluginsManager.getInstance());
        pay.onPayRequest("o1", "CNY", new JSONObject("{\"name\":\"gems\",\"price\":6,\"amount\":60}"));
        pay.onPaySuccess("o1");

        // The report is the item JSON with the order id, the currency and the pay plugin's name
        // added.
        String request = "onRequestPay{\"name\":\"gems\",\"price\":6,\"amount\":60,\"orderId\":\"o1\","
                + "\"priceType\":\"CNY\",\"sdkname\":\"pay\"}";
        for (String tag : new String[]{"talkingdata", "appsflyer", "ttapplog"}) {
            assertTrue(Started.log(tag).contains(request));
            assertTrue(Started.log(tag).contains("onPaySuccedd{\"orderId\":\"o1\"}"));
        }
        assertFalse(Started.log("local sdk").contains("onRequestPay"));
        assertFalse(Started.log("bugly").contains("onRequestPay"));
        assertFalse(Started.log("xinge").contains("onRequestPay"));
    }

    @Test
    public void callbackReachesEveryEngine() throws Exception {
        // Runs without starting the app; the params object is sent as an escaped JSON string
        // inside the script.
        new Plugins("game", Constants.PLUGINS_ENUM_NONE).callback(5, 0, new JSONObject("{\"a\":1}"));
        String script = "androidcallback00({\"handler\":5,\"code\":0,\"params\":\"{\\\"a\\\":1}\"})";
        assertTrue(Started.log("Cocos2dxJavascriptJavaBridge").contains("evalString " + script));
        assertTrue(Started.log("ConchJNI").contains("RunJS " + script));
    }
}
