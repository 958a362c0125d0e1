/*
 * Drives the TalkingData plugin through the plugin manager and reads what its calls log. It covers
 * the start settings from the manifest, the account it posts or makes anonymous, a payment, and
 * each collection event.
 */
package com.brirenex.sdks.talkingdata;

import android.provider.Settings;

import com.example.wup.MainActivity;
import com.example.wup.Started;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static String call(String method, String json) {
        return Started.call("talkingdata", method, json);
    }

    private static void assertLogged(String... lines) {
        String log = Started.log("TalkingData");
        for (String line : lines) {
            // The appended newline means the expected text must run to the end of a logged line,
            // so it cannot match only the start of a longer line.
            assertTrue(line + " in\n" + log, log.contains(line + "\n"));
        }
    }

    @Test
    public void startsWithTheManifestAppIdAndChannel() {
        Started.app();
        assertLogged("init appId=yourTalkingDataAppId channel=xiaomi");
    }

    @Test
    public void startsWithEmptySettingsWhenTheManifestHasNoMetaData() {
        Started.noMetaData();
        Started.app();
        // Missing settings are passed on as empty strings, not null.
        assertLogged("init appId= channel=");
    }

    @Test
    public void accountIsPostedOrAnonymous() {
        MainActivity activity = Started.app().get();
        assertEquals("{'success':true}", call("postUser",
                "{'accountId':'u1','accountname':'Ann','level':'7','gameserver':'s1','age':'30','gender':'FEMALE'}"));
        assertLogged("setGender account=u1 type=null name=Ann level=7 server=s1 age=30 gender=FEMALE");
        // Only the gender is sent. The other fields still show the first call's values, and
        // lower-case female becomes UNKNOW.
        call("postUser", "{'gender':'female'}");
        assertLogged("setGender account=u1 type=null name=Ann level=7 server=s1 age=30 gender=UNKNOW");

        // nologin takes the device's ANDROID_ID as the anonymous account id.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "d1");
        assertEquals("{'success':true}", call("nologin", "{}"));
        assertLogged("setAccountType account=d1 type=ANONYMOUS name=null level=0 server=null age=0 gender=UNKNOW");
    }

    @Test
    public void paymentIsRequestedThenSucceeds() {
        Started.app();
        assertEquals("{'success':true}", call("onRequestPay",
                "{'orderId':'o1','name':'gems','price':6,'priceType':'CNY','amount':60,'sdkname':'pay'}"));
        assertEquals("{'success':true}", call("onPaySuccedd", "{'orderId':'o1'}"));
        // Price and amount reach TalkingData as doubles, hence 6.0 and 60.0.
        assertLogged("onChargeRequest order=o1 item=gems price=6.0 currency=CNY amount=60.0 payment=pay",
                "onChargeSuccess order=o1");
    }

    @Test
    public void eachEventReachesItsCall() {
        Started.app();
        call("onCollectionLevel", "{'name':'l1','level':3}");
        call("onCollectionEvent", "{'name':'e1','k':'v'}");
        call("onCollectionReward", "{'amount':5,'desc':'gift'}");
        call("onCollectionPurchase", "{'name':'sword','amount':2,'price':30}");
        call("onCollectionUse", "{'name':'sword','amount':1}");
        call("onCollectionMission", "{'name':'m1'}");
        call("onCollectionComplete", "{'name':'m1'}");
        call("onCollectionFail", "{'name':'m1','desc':'lost'}");
        assertEquals("{'success':true}", call("onTutorialComplete", "{}"));
        // sg_level gets the level and name as its map, and a plain event gets all of its params,
        // name included.
        assertLogged("onEvent sg_level {level=3, name=l1}", "onEvent e1 {name=e1, k=v}", "onReward amount=5.0 reason=gift",
                "onPurchase item=sword number=2 price=30.0", "onUse item=sword number=1", "onBegin mission=m1",
                "onCompleted mission=m1", "onFailed mission=m1 cause=lost", "onEvent sg_tutorial_completion");
        assertEquals("{'success':false}", call("noSuchMethod", "{}"));
    }
}
