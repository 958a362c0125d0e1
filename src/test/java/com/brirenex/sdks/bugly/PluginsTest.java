/*
 * Calls each Bugly plugin method through the plugin manager and checks its effect on CrashReport's
 * user data, user id and scene tag. For an exported message, it checks the crash table that Bugly
 * writes to its database.
 */
package com.brirenex.sdks.bugly;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.example.wup.Started;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Bugly starts once a process, with the first context: its start is tested in StartTest. */
@RunWith(RobolectricTestRunner.class)
public class PluginsTest {
    private static String call(String method, String json) {
        return Started.call("bugly", method, json);
    }

    /** Whether Bugly's crash table holds a report carrying the text, once its writer has run. */
    private static boolean crashReported(Context context, String text) throws Exception {
        // Opened read-only, so the check cannot change what Bugly writes.
        SQLiteDatabase db = SQLiteDatabase.openDatabase(context.getDatabasePath("bugly_db_").getPath(), null,
                SQLiteDatabase.OPEN_READONLY);
        // Polls every 100 ms for about five seconds, because the report is written some time after
        // the call.
        for (int wait = 0; wait < 50; wait++) {
            Thread.sleep(100);
            try (Cursor reports = db.rawQuery("select _dt from t_cr", null)) {
                while (reports.moveToNext()) {
                    // ISO-8859-1 maps each byte to one char, so text inside a binary blob can
                    // still be found.
                    if (new String(reports.getBlob(0), "ISO-8859-1").contains(text)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    @Test
    public void eachMethodReachesCrashReport() throws Exception {
        Context context = Started.app().get();
        assertEquals("{'success':true}", call("addBuglyMap", "{'a':'1','b':2}"));
        assertEquals(new HashSet<String>(Arrays.asList("a", "b")), CrashReport.getAllUserDataKeys(context));
        // The number 2 is stored as the text "2".
        assertEquals("2", CrashReport.getUserData(context, "b"));
        call("setBuglyMap", "{'c':'3'}");
        // setBuglyMap replaces all the keys, so a and b are gone.
        assertEquals(new HashSet<String>(Arrays.asList("c")), CrashReport.getAllUserDataKeys(context));
        call("setBuglyId", "{'userId':'u1'}");
        assertEquals("u1", CrashReport.getUserId());
        call("setBuglyTag", "{'tag':5}");
        assertEquals(5, CrashReport.getUserSceneTagId(context));
        assertEquals("{'success':true}", call("buglyExport", "{'message':'boom'}"));
        // buglyExport writes a crash report that holds the message.
        assertTrue(crashReported(context, "boom"));
        assertEquals("{'success':true}", call("testBugly", "{}"));
        assertEquals("{'success':false}", call("noSuchMethod", "{}"));
    }
}
