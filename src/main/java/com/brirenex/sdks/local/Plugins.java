/*
 * Runs a splash dialog and a few app utilities behind a string-dispatched invoke. init creates a
 * Handler and shows a SplashDialog, and later calls restyle that dialog, update its progress and
 * tips, or hide it. Other methods store and one-shot-read strings in the default
 * SharedPreferences, read the APPINFO manifest meta-data, or vibrate. invoke always returns JSON
 * carrying "success", merged into an object result when the method produced one. init must run
 * before invoke, because mSplashDialog and mHandler are created there.
 */
package com.brirenex.sdks.local;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.brirenex.sdks.base.Constants;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Plugins extends com.brirenex.sdks.base.Plugins {

  private static String KEY_METADATA_APPINFO = "APPINFO";

  private static String TAG = "local sdk";

  /**
   * Created in init, so it is bound to the Looper of the thread that called init; delayed splash
   * hides run on that thread.
   */
  private Handler mHandler = null;

  /**
   * Set when _showSplash attaches the view and reset to 0 on hide; _timeAfter measures from it.
   */
  private long _showSplashTime = 0;
  /**
   * Non-null only while an inflated splash view is attached to a parent; it is cleared on the UI
   * thread.
   */
  private RelativeLayout mSplashView = null;
  private SplashDialog mSplashDialog = null;

  /**
   * Returns null if the asset cannot be opened.
   */
  public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
    Bitmap image = null;
    AssetManager am = context.getResources().getAssets();
    try {
      InputStream is = am.open(fileName);
      image = BitmapFactory.decodeStream(is);
      is.close();
    } catch (IOException e) {
      e.printStackTrace();
    }
    return image;
  }

  public Plugins() {
    // The two capability flags are combined with bitwise OR, so this one plugin registers for
    // both.
    super("local", Constants.PLUGINS_ENUM_SPLASH | Constants.PLUGINS_ENUM_APPINFO);
  }

  @Override
  public void init(Context ctx) {
    super.init(ctx);

    mHandler = new Handler();
    mSplashDialog = new SplashDialog(ctx);
    mSplashDialog.showSplash();
  }

  @Override
  public String invoke(String method, JSONObject params) {

    Log.d(TAG, "call invoide with params::::::::::::::" + method + params.toString());
    boolean success = false;
    boolean keepSplash = false;

    JSONObject result = null;
    switch (method) {
      case "hasSplash": {
        // Reports whether a splash view is attached or the splash dialog from init is showing.
        success = mSplashView != null || mSplashDialog.isShowing();
        keepSplash = true;
        break;
      }
      case "hideSplash": {
        mSplashDialog.dismissSplash();
        success = true;
        break;
      }
      case "getDelData": {
        String name = params.optString("name");
        String data = getDelData(name);
        // getDelData gives "" for a missing name, which leaves result null; unparsable text is
        // logged and also leaves result null, yet success is still true.
        if (data != null && data.length() != 0) {
          try {
            result = new JSONObject(data);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }

        success = true;
        break;
      }
      case "saveData": {
        // The whole params text, "name" included, is stored under that name, so a later getDelData
        // returns the same object once.
        saveData(params.optString("name"), params.toString());
        success = true;
        break;
      }
      case "keepSplash": {
        success = true;
        keepSplash = true;
        break;
      }
      case "getAppInfo": { // 获取appInfo
        result = _getAppInfo();
        success = true;
        break;
      }
      case "setFontColor":{ // 设置闪屏字体颜色
        int color = params.optInt("color", 1);
        mSplashDialog.setFontColor(color);
        success = true;
        break;
      }
      case "setTips":{
        JSONArray jsonTips = params.optJSONArray("tips");
        int length = jsonTips.length();
        String[] tips = new String[length];
        for (int i = 0 ; i < length ; i++){
          tips[i] = jsonTips.optString(i);
        }
        mSplashDialog.setTips(tips);
        success = true;
        break;
      }
      case "bgColor":{ // 设置闪屏背景颜色
        int color = params.optInt("color", 1);
        mSplashDialog.setBackgroundColor(color);
        success = true;
        break;
      }
      case "loading":{ // 设置阶段进度
        int percent = params.optInt("percent", 100);
        mSplashDialog.setPercent(percent);
        success = true;
        break;
      }
      case "showTextInfo":{
        boolean show = params.optBoolean("show", false);
        mSplashDialog.showTextInfo(show);
        success = true;
        break;
      }
      case "vibrate":{
        // If "pattern" is missing, the array stays empty and vibrate falls back to its default; if
        // an element fails partway, the remaining slots stay 0.
        long[] pattern = new long[0];
        try {
          JSONArray paramsArray = params.getJSONArray("pattern");
          pattern = new long[paramsArray.length()];
          for(int i=0;i<paramsArray.length();i++){
            pattern[i] = paramsArray.getInt(i);
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        vibrate(pattern);
        success = true;
        break;
      }
    }

    // hasSplash and keepSplash hide the splash view after the requested delay
    if (keepSplash) {
      // keepDelay is in seconds, so 2 gives a hide posted 2000 ms later on mHandler, while 0 or a
      // negative value hides at once; "handler" is the callback id handed on to _hideSplash.
      int keepDelay = params.optInt("keepDelay", 0);
      int callback = params.optInt("handler", 0);
      int keepDelayInMilliseconds = keepDelay * 1000;
      Log.d(TAG, "hide splash in seconds::::::::::::::::::::::::::::: " + keepDelayInMilliseconds);
      if (keepDelayInMilliseconds <= 0) {
        _hideSplash(callback);
      } else {
        mHandler.postDelayed(new Runnable() {
          @Override
          public void run() {
            _hideSplash(callback);
          }
        }, keepDelayInMilliseconds);
      }
    }

    try {
      // An existing result gains the flag, so getAppInfo answers, for example,
      // {"params":"...","success":true}.
      if (result != null) {
        result.put("success", success);
      } else {
        result = new JSONObject(String.format("{\"%s\":%s}", "success", (success ? "true" : "false")));
      }
    } catch (Exception e) {
      e.printStackTrace();
    }

    return result != null ? result.toString() : "";
  }

  private void saveData(String name, String data) {
    SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(mActivity);
    // commit writes synchronously before the call returns.
    preference.edit().putString(name, data).commit();
    Log.d(TAG, "savePreference, " + name + " = " + data);
  }

  private String getDelData(String name) {
    SharedPreferences preference = PreferenceManager.getDefaultSharedPreferences(mActivity);
    String data = preference.getString(name, "");
    // The value is removed as soon as it is read, which makes each saved entry readable only once.
    preference.edit().remove(name).commit();
    Log.d(TAG, "readPreference, " + name + " = " + data);
    return data;
  }

  private void vibrate(long[] pattern) {
    Vibrator v = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
    long duration = 50;
    // In Vibrator patterns, the values alternate between wait and vibrate durations. The default
    // {0, 50} starts at once and buzzes for 50 ms, and the repeat index -1 plays the pattern a
    // single time.
    long[] _pattern = pattern != null && pattern.length > 0 ? pattern : new long[]{0, duration};
    v.vibrate(_pattern, -1);
  }

  private JSONObject _getAppInfo() {
    JSONObject result = new JSONObject();
    try {
      // Missing meta-data makes metaData null; the NullPointerException is caught, and an empty
      // object is returned.
      String appinfo = mActivity.getPackageManager().getApplicationInfo(mActivity.getPackageName(), PackageManager.GET_META_DATA).metaData.getString(KEY_METADATA_APPINFO);
      Log.d(TAG, "get app info ======\n" + appinfo);
      result.put("params", appinfo);
    } catch (PackageManager.NameNotFoundException | NullPointerException e) {
      Log.d(TAG, "get app info fail");
      e.printStackTrace();
    } catch (JSONException e) {
      Log.d(TAG, "put back info fail");
      e.printStackTrace();
    }
    return result;
  }

  /**
   * Inflates the splash layout full-size into parent and records it as mSplashView, then scales
   * the logo root by the smaller screen-to-design ratio. For example, a 1080x2340 screen with a
   * 720x1280 design gives ratios 1.5 and about 1.83, so the scale is 1.5, which keeps the whole
   * design on screen.
   */
  private void _showSplash(RelativeLayout parent, Bitmap logoImage) {
    _showSplashTime = System.currentTimeMillis();

    RelativeLayout splashLayout = (RelativeLayout) LayoutInflater.from(mActivity).inflate(R.layout.splash_layout, null);
    RelativeLayout.LayoutParams splashLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
    splashLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

    parent.addView(splashLayout, splashLayoutParams);
    mSplashView = splashLayout;

    ImageView logoView = splashLayout.findViewById(R.id.splash_logo);
    logoView.setMaxWidth(logoView.getWidth());
    logoView.setImageBitmap(logoImage);

    LinearLayout root = splashLayout.findViewById(R.id.splash_logo_root);
    Resources res = mActivity.getResources();

    DisplayMetrics outMetrics = res.getDisplayMetrics();
    float _screenWidth = outMetrics.widthPixels;
    float _screenHeight = outMetrics.heightPixels;
    float _designWidth = res.getDimension(R.dimen.design_size_width);
    float _designHeight = res.getDimension(R.dimen.design_size_height);
    float _scaleWidth = _screenWidth / _designWidth;
    float _scaleHeigth = _screenHeight / _designHeight;
    float _scale = Math.min(_scaleWidth, _scaleHeigth);
    root.setScaleX(_scale);
    root.setScaleY(_scale);
  }

  /**
   * The callback fires first, then the dialog is dismissed; view removal is posted to the UI
   * thread, which rechecks for null because an earlier posted hide may already have removed the
   * view.
   */
  private void _hideSplash(final int callback) {
    if (callback != 0) {
      callback(callback, 0, null);
    }
    mSplashDialog.dismissSplash();

    if (mSplashView == null) {
      return;
    }

    _showSplashTime = 0;
    if (mSplashView != null) {
      mActivity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (mSplashView == null) {
            return;
          }

          RelativeLayout content = (RelativeLayout) mSplashView.getParent();
          content.removeView(mSplashView);
          mSplashView = null;
        }
      });
    }
  }

  /**
   * Milliseconds left until lastInSeconds after the splash was shown. Shown at T with a value of
   * 3, it returns T+3000-now, which goes negative once that time has passed.
   */
  private int _timeAfter(float lastInSeconds) {
    return (int) (_showSplashTime + lastInSeconds * 1000 - System.currentTimeMillis());
  }
}
