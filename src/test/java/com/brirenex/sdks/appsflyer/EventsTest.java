/*
 * Drives the AppsFlyer plugin through the plugin manager, then reads back the requests it keeps on
 * disk while there is no network. It checks how each game method becomes a named event with
 * renamed values.
 */
package com.brirenex.sdks.appsflyer;

import com.example.wup.Started;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class EventsTest {
    @Test
    public void eachMethodIsItsEvent() throws Exception {
        Started.app();
        assertEquals("{'success':true}", Started.call("appsflyer", "onPaySuccedd",
                "{'revenue':1.99,'currency':'CNY','quantity':2,'content':'gem','orderId':'o1','receiptId':'r1'}"));
        // Two kept requests are the launch and this purchase; each later event waits for one more
        // request.
        JSONObject purchase = Cache.event("af_purchase", 2);
        assertEquals(1.99, purchase.getDouble("af_revenue"), 0);
        assertEquals("CNY", purchase.getString("af_currency"));
        assertEquals(2, purchase.getInt("af_quantity"));
        assertEquals("gem", purchase.getString("af_content_id"));
        assertEquals("o1", purchase.getString("order_id"));
        assertEquals("r1", purchase.getString("af_receipt_id"));

        Started.call("appsflyer", "onCollectionEvent", "{'name':'my_event','k':'v'}");
        JSONObject custom = Cache.event("my_event", 3);
        // A custom event keeps its name among its values, as well as using it as the event's name.
        assertEquals("my_event", custom.getString("name"));
        assertEquals("v", custom.getString("k"));
        Started.call("appsflyer", "onCollectionRegister", "{'method':'weixin'}");
        assertEquals("weixin", Cache.event("af_complete_registration", 4).getString("af_registration_method"));
        // A method the plugin does not know answers failure rather than throwing.
        assertEquals("{'success':false}", Started.call("appsflyer", "noSuchMethod", "{}"));
    }
}
