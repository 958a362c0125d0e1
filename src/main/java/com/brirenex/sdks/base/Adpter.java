/*
 * Delivers a script string to whichever JavaScript runtime classes can be found by reflection. On
 * first use the bridge classes are looked up once and cached. Each call then hands the script to
 * the Cocos bridge, queued onto its GL thread, and to the Laya bridge, run on the caller's thread.
 * If both are present the script reaches both, and a class that is not found just skips that
 * engine.
 */
package com.brirenex.sdks.base;

import android.util.Log;

import java.lang.reflect.Method;

// Forwards a script to whichever JS engine (Cocos or Laya) is found at runtime.
public class Adpter {
    private static boolean inited = false;
    private static String TAG = "Adpter";
    private static Class<?> laya_conchJNI = null;
    private static Class<?> cocos_helper = null;
    private static Class<?> cocos_jsbrige = null;

    public static void call_java_script(final String script) {
        // The lookup must come before both attempts, since each attempt checks the cached classes
        // for null.
        lazy_init();
        try_call_jsb_eval(script);
        try_call_laya_conch(script);
    }

    private static Class<?> get_class(String clsName) {
        try {
            return Class.forName(clsName);
        } catch (Exception e) {
            Log.e(TAG, "Can not find class: " + clsName);
            return null;
        }
    }

    private static synchronized void lazy_init() {
        if (inited) {
            return;
        }
        // The flag is set before the lookups, so a class not found on the first call is never
        // searched for again and that engine stays skipped.
        inited = true;
        laya_conchJNI = get_class("layaair.game.browser.ConchJNI");
        cocos_helper = get_class("org.cocos2dx.lib.Cocos2dxHelper");
        cocos_jsbrige = get_class("org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge");
    }

    private static void try_call_jsb_eval(final String  script){
        if( cocos_helper ==  null || cocos_jsbrige==null)
            return;
        try{
            Method runner = cocos_helper.getMethod("runOnGLThread", Runnable.class );
            // evalString is wrapped in a Runnable so it runs on the GL thread. Exceptions thrown
            // there are printed on that thread and never reach the caller.
            runner.invoke(cocos_helper, new Runnable() {
                @Override
                public void run() {
                    try {
                        Method eval = cocos_jsbrige.getMethod("evalString", String.class );
                        eval.invoke(cocos_jsbrige, script);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    private static void try_call_laya_conch(String script){
        if( laya_conchJNI != null ){
            try {
                Method run_js = laya_conchJNI.getMethod("RunJS", String.class );
                run_js.invoke(laya_conchJNI, script);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
};
