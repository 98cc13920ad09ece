/*
 * Checks VIVOADSDK's ad entry points against the placeholder ad classes under Robolectric. It
 * reads VIVOADSDK's static fields and views, and reads the scripts sent to the engine through the
 * log. Each test starts a fresh AppActivity and drains the main looper wherever callbacks are
 * posted. Tests that blank a position id restore it in a finally block, because the fields are
 * static and would leak into later tests. The kinds of interstitial are told apart by the
 * background colour of the placeholder dialog.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VIVOADSDKTest {
    /**
     * Background colours the placeholder interstitial paints for the picture ad and the video ad,
     * used to tell which kind was shown.
     */
    private static final int PICTURE = 0xFFFF9800;
    private static final int VIDEO = 0xFF9C27B0;

    private AppActivity start() {
        return Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Collects the scripts the bridge logged under its tag, each as "evalString: " followed by the
     * script, in log order.
     */
    private static List<String> evaluated() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxJavascriptJavaBridge")) {
            scripts.add(item.msg);
        }
        return scripts;
    }

    /**
     * Asserts the newest dialog is showing and returns the solid colour of the single view set as
     * its content; fails if no dialog was ever shown.
     */
    private static int shownDialogColor() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View ad = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        return ((ColorDrawable) ad.getBackground()).getColor();
    }

    /**
     * Dismissing fires the ad's close callbacks; idling then runs any script call they posted to
     * the main looper.
     */
    private static void closeDialog() {
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    @Test
    public void startAddsBannerRootAndContainer() {
        ViewGroup content = start().findViewById(android.R.id.content);
        assertSame(content, VIVOADSDK.view_root_banner.getParent());
        FrameLayout.LayoutParams banner = (FrameLayout.LayoutParams) VIVOADSDK.view_root_banner.getLayoutParams();
        assertEquals(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, banner.gravity);
        assertSame(content, VIVOADSDK.container.getParent());
        FrameLayout.LayoutParams container = (FrameLayout.LayoutParams) VIVOADSDK.container.getLayoutParams();
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.width);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, container.height);
        // The container sits 500 pixels below the top of the content area.
        assertEquals(500, container.topMargin);
    }

    @Test
    public void bannerShowsOnlyTheNewest() {
        start();
        VIVOADSDK.ShowBanner();
        View first = VIVOADSDK.bannerView;
        VIVOADSDK.ShowBanner();
        // A second ShowBanner must replace the first banner view, not stack a second one beside
        // it.
        assertEquals(1, VIVOADSDK.view_root_banner.getChildCount());
        assertSame(VIVOADSDK.bannerView, VIVOADSDK.view_root_banner.getChildAt(0));
        assertTrue(first != VIVOADSDK.bannerView);
    }

    @Test
    public void bannerWithBlankPositionShowsNone() {
        String posid = VIVOADSDK.banner_posid;
        VIVOADSDK.banner_posid = "";
        try {
            start();
            VIVOADSDK.ShowBanner();
            assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
        } finally {
            VIVOADSDK.banner_posid = posid;
        }
    }

    @Test
    public void closeBannerEmptiesTheRoot() {
        start();
        // Clearing the ad first checks that CloseBanner runs without error when no banner was ever
        // loaded.
        VIVOADSDK.vivoBannerAd = null;
        VIVOADSDK.CloseBanner();
        VIVOADSDK.ShowBanner();
        VIVOADSDK.CloseBanner();
        assertEquals(0, VIVOADSDK.view_root_banner.getChildCount());
    }

    @Test
    public void templateInterstitialClosesAndTellsScripts() {
        start();
        VIVOADSDK.showChaPing();
        assertEquals(1, VIVOADSDK.container.getChildCount());
        assertSame(VIVOADSDK.nativeExpressView, VIVOADSDK.container.getChildAt(0));
        // The template's first child is its close button; the click should remove the view from
        // the container, and idle runs the posted ChapingEnd call.
        VIVOADSDK.nativeExpressView.getChildAt(0).performClick();
        idle();
        assertEquals(0, VIVOADSDK.container.getChildCount());
        assertTrue(evaluated().contains("evalString: GlobData.ChapingEnd();"));
    }

    @Test
    public void interstitialsFallBackToPicture() {
        String posid = VIVOADSDK.yuansheng_cp_posid;
        // With the template id blank, showChaPing must fall back to the picture interstitial, and
        // so must showChaPing2.
        VIVOADSDK.yuansheng_cp_posid = "";
        try {
            start();
            VIVOADSDK.showChaPing();
            assertEquals(0, VIVOADSDK.container.getChildCount());
            assertEquals(PICTURE, shownDialogColor());
            closeDialog();
            assertTrue(evaluated().contains("evalString: GlobData.ChapingEnd();"));

            VIVOADSDK.showChaPing2();
            assertEquals(PICTURE, shownDialogColor());
        } finally {
            VIVOADSDK.yuansheng_cp_posid = posid;
        }
    }

    @Test
    public void failedPictureInterstitialTellsScripts() {
        String template = VIVOADSDK.yuansheng_cp_posid;
        String picture = VIVOADSDK.chaping_posid;
        VIVOADSDK.yuansheng_cp_posid = "";
        // With both ids blank no ad shows at all, yet the scripts must still get exactly one
        // ChapingEnd.
        VIVOADSDK.chaping_posid = "";
        try {
            start();
            VIVOADSDK.showChaPing();
            idle();
            assertNull(ShadowDialog.getLatestDialog());
            assertEquals("[evalString: GlobData.ChapingEnd();]", evaluated().toString());
        } finally {
            VIVOADSDK.yuansheng_cp_posid = template;
            VIVOADSDK.chaping_posid = picture;
        }
    }

    @Test
    public void videoInterstitialShows() {
        start();
        VIVOADSDK.showChaPing2();
        assertEquals(VIDEO, shownDialogColor());
    }

    @Test
    public void rewardVideoTellsScriptsOfTheReward() {
        start();
        VIVOADSDK.ShowVideo();
        // Dismissing the reward dialog grants the reward; the scripts must get exactly one success
        // call, and the ad field must be cleared.
        closeDialog();
        assertEquals("[evalString: GlobData.VideoSuceess();]", evaluated().toString());
        assertNull(VIVOADSDK.mVivoVideoAd);
    }

    @Test
    public void rewardVideoWithBlankPositionRewardsNothing() {
        String posid = VIVOADSDK.video_posid;
        VIVOADSDK.video_posid = "";
        try {
            start();
            VIVOADSDK.ShowVideo();
            idle();
            // A failed load must neither reward nor keep the ad object.
            assertTrue(evaluated().isEmpty());
            assertNull(VIVOADSDK.mVivoVideoAd);
        } finally {
            VIVOADSDK.video_posid = posid;
        }
    }

    @Test
    public void floatIconShowsOnceAndCloses() {
        ViewGroup content = start().findViewById(android.R.id.content);
        int before = content.getChildCount();
        VIVOADSDK.showIcon();
        // Two showIcon calls must still leave a single icon; idle lets the load posted to the main
        // looper complete before counting.
        VIVOADSDK.showIcon();
        idle();
        assertEquals(before + 1, content.getChildCount());
        FrameLayout.LayoutParams icon = (FrameLayout.LayoutParams) content.getChildAt(before).getLayoutParams();
        // The icon sits 200 pixels from the left and 200 from the top.
        assertEquals(200, icon.leftMargin);
        assertEquals(200, icon.topMargin);
        VIVOADSDK.CloseIcon();
        assertEquals(before, content.getChildCount());
    }
}
