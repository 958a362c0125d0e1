// Stand-in for the Cocos2d-x engine's helper (the engine is not rebuilt here): only what Adpter calls.
package org.cocos2dx.lib;

public class Cocos2dxHelper {
    /** There is no GL thread without the engine, so the runnable runs at once on the caller's thread. */
    public static void runOnGLThread(Runnable runnable) {
        runnable.run();
    }
}
