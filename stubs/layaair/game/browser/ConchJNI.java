// Stand-in for the LayaAir engine's native bridge (the engine is not rebuilt here): logs each script.
package layaair.game.browser;

import android.util.Log;

public class ConchJNI {
    public static void RunJS(String script) {
        Log.i("ConchJNI", "RunJS " + script);
    }
}
