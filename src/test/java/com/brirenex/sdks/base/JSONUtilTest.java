/*
 * Checks the JSON helpers against the framework's own resources, its assets and small JSON
 * samples. It covers reading text with line breaks dropped, flattening JSON into one-pair maps,
 * and copying JSON into nested maps with extra pairs.
 */
package com.brirenex.sdks.base;

import android.content.Context;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class JSONUtilTest {
    @Test
    public void readsARawResourceOrAnAssetAsOneLine() {
        Context context = RuntimeEnvironment.getApplication();
        String raw = JSONUtil.getRaw(context, android.R.raw.loaderror);
        assertTrue(raw.startsWith("<html>") && raw.endsWith("</html>"));
        // Lines are joined with nothing between them, so no newline survives.
        assertFalse(raw.contains("\n"));
        // The joined asset shows the same thing: a word at the end of a line runs into the first
        // word of the next line.
        assertEquals("These binary protos are generated at runtime from the text protos in"
                + " ../../geoid_map_assets andusing aprotoc.", JSONUtil.getAsset(context, "geoid_map/README.md"));
        assertNull(JSONUtil.getAsset(context, "missing.json"));
    }

    @Test
    public void flattensIntoOnePairMaps() throws Exception {
        List<Map<?, ?>> list = new ArrayList<Map<?, ?>>();
        // Only leaf pairs are kept, each in a map of its own; the keys a and c vanish, and the
        // bare 2 in the array is dropped.
        JSONUtil.JsonObject2HashMap(new JSONObject("{\"a\":{\"b\":1},\"c\":[2,{\"d\":\"x\"}],\"e\":true}"), list);
        assertEquals("[{b=1}, {d=x}, {e=true}]", list.toString());
    }

    @Test
    public void nestsMapsWithTrimmedKeysAndExtraPairs() throws Exception {
        Map<String, Object> map = new HashMap<String, Object>();
        JSONUtil.JsonToHashMap(new JSONObject("{\" a \":1,\"o\":{\"b\":2},\"l\":[{\"c\":3},4]}"), map, "x", "y");
        assertEquals(1, map.get("a"));
        assertEquals("{b=2, x=y}", map.get("o").toString());
        // The array keeps only its objects, and each one is given x=y; the bare 4 is dropped.
        assertEquals("[{c=3, x=y}]", map.get("l").toString());
        assertEquals("y", map.get("x"));

        map.clear();
        JSONUtil.JsonToHashMap(new JSONObject("{\"x\":1}"), map, "x", "y", "z", "w");
        // Extra arguments pair up as key then value, and a pair overwrites an existing key.
        assertEquals("{x=y, z=w}", map.toString());
        map.clear();
        // A lone last key with no value adds nothing.
        JSONUtil.JsonToHashMap(new JSONObject("{\"x\":1}"), map, "x");
        assertEquals("{x=1}", map.toString());
    }
}
