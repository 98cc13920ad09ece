// Stand-in for the Cocos2d-x engine's Java-to-JavaScript bridge (the engine is on no registry and
// is not rebuilt): there is no script engine, so each script is written to the log.
package org.cocos2dx.lib;

import android.util.Log;

public class Cocos2dxJavascriptJavaBridge {
    public static void evalString(String script) {
        Log.i("Cocos2dxJavascriptJavaBridge", "evalString: " + script);
    }
}
