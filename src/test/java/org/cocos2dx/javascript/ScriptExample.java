/*
 * Runs the game activity under Robolectric and makes the scripts' ad calls one after another.
 * After each call it prints how many views the content area, the banner root and the interstitial
 * container hold, and whether an ad dialog is showing. show drains the main looper before
 * counting, so posted work has landed. It then dismisses any showing dialog, so the next call
 * starts without one. run sets content before the first show call.
 */
package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.ViewGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/** Starts the game and makes the scripts' ad calls in turn: mvn test -Dtest=ScriptExample */
@RunWith(RobolectricTestRunner.class)
public class ScriptExample {
    private ViewGroup content;

    private void show(String call) {
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        System.out.println(">> " + call + ": content views " + content.getChildCount()
                + ", banners " + VIVOADSDK.view_root_banner.getChildCount()
                + ", interstitial container views " + VIVOADSDK.container.getChildCount()
                + ", ad dialog " + (dialog != null && dialog.isShowing() ? "showing" : "none"));
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println(">> ad dialog closed");
        }
    }

    @Test
    public void run() {
        // Sends Robolectric's log output, including each script the bridge logs, to the console.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        content = activity.findViewById(android.R.id.content);
        System.out.println(">> started " + activity.getTitle() + " (" + activity.getPackageName() + ")");
        VIVOADSDK.ShowBanner();
        show("ShowBanner");
        VIVOADSDK.showChaPing();
        show("showChaPing");
        // Clicks the template view's first child, its close button, to end the template
        // interstitial before the next call.
        VIVOADSDK.nativeExpressView.getChildAt(0).performClick();
        show("template closed");
        VIVOADSDK.showChaPing2();
        show("showChaPing2");
        VIVOADSDK.ShowVideo();
        show("ShowVideo");
        VIVOADSDK.showIcon();
        show("showIcon");
        VIVOADSDK.CloseIcon();
        show("CloseIcon");
        VIVOADSDK.CloseBanner();
        show("CloseBanner");
    }
}
