// Stand-in for the Cocos2d-x engine's activity (the engine is on no registry and is not rebuilt):
// one solid view stands for the game's GL surface, and there is no GL thread.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

public class Cocos2dxActivity extends Activity {
    private static Cocos2dxActivity sContext;

    public static Context getContext() {
        return sContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sContext = this;
        View glSurface = new View(this);
        glSurface.setBackgroundColor(Color.DKGRAY);
        setContentView(glSurface);
    }

    /**
     * Posts to the main looper in this stub, whereas Cocos2d-x queues it for its GL thread.
     */
    public void runOnGLThread(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
