package com.brirenex.sdks.bugly;

import com.example.wup.Started;
import com.tencent.bugly.crashreport.CrashReport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** In a JVM of its own (see the build), so only this start can have set the app id. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void crashReportStartsWithTheActivity() {
        Started.app();
        assertEquals("yourBuglyAppId", CrashReport.getAppID());
    }
}
