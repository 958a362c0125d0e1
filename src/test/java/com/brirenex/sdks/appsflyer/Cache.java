package com.brirenex.sdks.appsflyer;

import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * Test helper: with no network, AppsFlyer keeps each request under the app's files/AFRequestCache,
 * a few hundred milliseconds after it is made. AppsFlyer reports the launch once a process, so each
 * of its jobs is tested in a class of its own, which the build runs in a JVM of its own.
 */
class Cache {
    /** The data of each kept request, once at least count of them are there. */
    static List<JSONObject> requests(int count) throws Exception {
        File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "AFRequestCache");
        List<JSONObject> requests = new ArrayList<JSONObject>();
        for (int wait = 0; wait < 100 && requests.size() < count; wait++) {
            Thread.sleep(100);
            requests.clear();
            File[] files = cache.listFiles();
            for (int i = 0; files != null && i < files.length; i++) {
                for (String line : Files.readAllLines(files[i].toPath())) {
                    if (line.startsWith("data=")) {
                        requests.add(new JSONObject(line.substring(5)));
                    }
                }
            }
        }
        return requests;
    }

    /** The values of the kept event of that name, once count requests are kept. */
    static JSONObject event(String name, int count) throws Exception {
        for (JSONObject request : requests(count)) {
            if (name.equals(request.optString("eventName"))) {
                return new JSONObject(request.getString("eventValue"));
            }
        }
        throw new AssertionError("no " + name + " event");
    }
}
