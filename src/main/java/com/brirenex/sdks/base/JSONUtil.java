/*
 * Reads a raw resource or an asset into a single string, and turns org.json trees into Java maps
 * and lists. One pair of methods recurses between objects and arrays and appends a single-entry
 * map for each keyed scalar to a shared list, which drops all nesting. The JsonToHashMap overloads
 * keep the nesting instead: objects become HashMaps and arrays become lists of maps. Optional
 * key/value pairs from param are added to every object map they build.
 */
package com.brirenex.sdks.base;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JSONUtil {

    //读取raw转换为字符串
    public static String getRaw(Context context, int file) {
        // Lines are appended without separators, so a file whose lines are a and b yields ab. null
        // comes back only when an IOException occurs.
        String result = null;
        try (InputStream is = context.getResources().openRawResource(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    public static String getAsset(Context context, String file) {
        // Lines are joined the same way as in getRaw. The path is relative to the assets folder,
        // and an IOException, such as one for a missing file, returns null.
        String result = null;
        try (InputStream is = context.getResources().getAssets().open(file);
             BufferedReader br = new BufferedReader(new InputStreamReader(is))) {
            StringBuffer sb = new StringBuffer();
            String line = null;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
            result = sb.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return result;
    }

    /**
     * Nested objects and arrays are walked recursively, so {a:1,b:{c:2}} adds {a=1} and {c=2} to
     * the list. Parent keys are lost, and a key repeated at different depths gives separate
     * entries. A JSONException on one key is printed and the loop goes on.
     */
    public static void JsonObject2HashMap(JSONObject jo, List<Map<?, ?>> list) {
        Iterator<String> it = jo.keys();
        while (it.hasNext()) {
            try {
                String key1 = it.next();
                System.out.println("key1---" + key1 + "------" + jo.get(key1) + (jo.get(key1) instanceof JSONObject) + jo.get(key1) + (jo.get(key1) instanceof JSONArray));
                if (jo.get(key1) instanceof JSONObject)
                    JsonObject2HashMap((JSONObject) jo.get(key1), list);
                else if (jo.get(key1) instanceof JSONArray)
                    JsonArray2HashMap((JSONArray) jo.get(key1), list);
                else {
                    System.out.println("key1:" + key1 + "----------jo.get(key1):" + jo.get(key1));
                    json2HashMap(key1, jo.get(key1), list);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Scalars placed directly in an array have no key, so only a message is printed for them. Only
     * nested objects and arrays are walked.
     */
    public static void JsonArray2HashMap(JSONArray ja, List<Map<?, ?>> list) {
        for (int i = 0; i < ja.length(); i++) {
            try {
                if (ja.get(i) instanceof JSONObject) {
                    JsonObject2HashMap((JSONObject) ja.get(i), list);
                } else if (ja.get(i) instanceof JSONArray) {
                    JsonArray2HashMap((JSONArray) ja.get(i), list);
                } else {
                    System.out.println("Excepton~~~~~");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public static void json2HashMap(String key, Object str, List<Map<?, ?>> list) {
        Map<String, Object> m = new HashMap<String, Object>();
        m.put(key, str);
        list.add(m);
    }

    /**
     * Each value is looked up under its key as given and stored under the trimmed key.
     */
    public static void JsonToHashMap(JSONObject jo, Map<String, Object> hm, String... param) {
        try {
            Iterator<String> it = jo.keys();
            while (it.hasNext()) {
                String key = it.next();
                // Only the stored key is trimmed, so keys that differ just by surrounding spaces,
                // such as a and " a", overwrite each other in hm.
                String key1 = key.trim();
                if (jo.get(key) instanceof JSONObject) {
                    HashMap<String, Object> sub_hm = new HashMap<String, Object>();
                    JsonToHashMap((JSONObject) jo.get(key), sub_hm, param);
                    hm.put(key1, sub_hm);
                } else if (jo.get(key) instanceof JSONArray) {
                    List<Map<String, Object>> sub_list = new ArrayList<Map<String, Object>>();
                    JsonToHashMap((JSONArray) jo.get(key), sub_list, param);
                    hm.put(key1, sub_list);
                } else
                    JsonToHashMap(key1, jo.get(key), hm);
            }
            // param is read as key/value pairs only when it holds exactly two or four strings, and
            // any other length adds nothing. The pairs are written after the JSON members, so they
            // replace a member with the same key. Because param is passed down, nested object maps
            // get the pairs too.
            if(param!=null && param.length == 2)
                hm.put(param[0],param[1]);
            if(param!=null && param.length == 4){
                hm.put(param[0],param[1]);
                hm.put(param[2],param[3]);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Only object elements become maps, and scalars or nested arrays are dropped, so [1,{x:2}]
     * yields a list holding one map {x=2}.
     */
    public static void JsonToHashMap(JSONArray ja, List<Map<String, Object>> list, String... param) {
        try {
            for (int i = 0; i < ja.length(); i++) {
                if (ja.get(i) instanceof JSONObject) {
                    Map<String, Object> hm = new HashMap<String, Object>();
                    JsonToHashMap((JSONObject) ja.get(i), hm, param);
                    list.add(hm);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every value is stored unchanged, so numbers and booleans keep their org.json types and
     * JSONObject.NULL stays as that sentinel.
     */
    public static void JsonToHashMap(String key, Object value, Map<String, Object> hm) {
        if (value instanceof String)
            hm.put(key, value);
        else
            hm.put(key, value);
    }
}
