/*
 * Bridges named calls carrying JSON parameters to the Bugly CrashReport SDK. init starts crash
 * reporting, and invoke then sends each known method name to the matching SDK call: a test crash,
 * the user id, a scene tag, key/value user data, or a reported exception. For a known method,
 * invoke answers the JSON text {"success":true}, and for any other name it answers
 * {"success":false}.
 */
package com.brirenex.sdks.bugly;

import android.content.Context;
import android.util.Log;

import com.brirenex.sdks.base.Constants;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public class Plugins extends com.brirenex.sdks.base.Plugins {
  private static final String TAG = "bugly";
  public Plugins() {
    super(TAG, Constants.PLUGINS_ENUM_BUGLY);
  }
  
  @Override
  public void init(Context ctx) {
    // The base init runs first, and the SDK is then started with mActivity's application context
    // rather than with ctx itself.
    super.init(ctx);
    Log.d(TAG, "call CrashReport.initCrashReport ================== start ");
    CrashReport.initCrashReport(mActivity.getApplicationContext());
    Log.d(TAG, "call CrashReport.initCrashReport ================== ended ");
  }

  @Override 
  public String invoke(String method, JSONObject params) {
    Log.d(TAG,"call invoide with params==================" + method + params.toString());
    boolean success = false;
    switch(method)
    {
      case "testBugly":{
        CrashReport.testNativeCrash();
        success = true;
        break;
      }
      case "setBuglyId":{
        // When "userId" is absent, the literal "unknow" is sent instead of an empty id.
        String userId = params.optString("userId", "unknow");
        CrashReport.setUserId(userId);
        success = true;
        break;
      }
      case "buglyExport":{
        _exportLog(params);
        success = true;
        break;
      }
      case "setBuglyTag":{
        // A missing or non-numeric "tag" falls back to 0.
        int tag = params.optInt("tag", 0);
        CrashReport.setUserSceneTag(mActivity, tag);
        success = true;
        break;
      }
      case "addBuglyMap":{
        _addBuglyMap(params);
        success = true;
        break;
      }
      case "setBuglyMap":{
        // Clearing before adding makes this a replace: keys that are not in params no longer
        // remain from earlier calls.
        _clearBuglyMap();
        _addBuglyMap(params);
        success = true;
        break;
      }
    }

    JSONObject result = null;
    try {
      // The result is built from text, so with success false it reads {"success":false}.
      result = new JSONObject(String.format("{\"%s\":%s}", "success", (success ? "true" : "false")));
    } catch (Exception e) {
      e.printStackTrace();
    }
    
    return result != null ? result.toString() : "";
  }
  private void _clearBuglyMap(){
    // A copy: the SDK answers its own live key set, which removeUserData changes.
    Set<String> allKeys = new HashSet<String>(CrashReport.getAllUserDataKeys(mActivity));
    for (String key : allKeys) {
      CrashReport.removeUserData(mActivity,key);
    }
  }
  /**
   * Every top-level key of params becomes user data, and its value passes through optString, so a
   * number 5 is stored as "5" and a nested object as its JSON text.
   */
  private void _addBuglyMap(JSONObject params){
    Iterator<String> iterator = params.keys();
    while (iterator.hasNext()) {
      String key = iterator.next();
      String value = params.optString(key);
      CrashReport.putUserData(mActivity,key,value);
    }
  }
  /**
   * The exception is thrown and caught here so that the posted report carries a real stack trace;
   * a missing "message" yields an empty message.
   */
  private void _exportLog(JSONObject params) {
      try {
        throw new Exception(params.optString("message"));
      } catch (Throwable e) {
        CrashReport.postCatchedException(e);
        Log.d(TAG, "call CrashReport.postCatchedException with message ==================" + e.getMessage());
      }
  }
}
