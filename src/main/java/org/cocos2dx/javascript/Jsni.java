package org.cocos2dx.javascript;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Needs the game activity to be created first, because a null context makes the call throw.
 */
public class Jsni {
    /**
     * Tells the script side that the interstitial flow ended; like the reward callback, the
     * script call is posted to the GL thread where the Cocos JavaScript engine runs.
     */
    public static void js_chaping() {
        ((Cocos2dxActivity) Cocos2dxActivity.getContext()).runOnGLThread(new Runnable() {
            @Override
            public void run() {
                // The tests match this exact string.
                Cocos2dxJavascriptJavaBridge.evalString("GlobData.ChapingEnd();");
            }
        });
    }
}
