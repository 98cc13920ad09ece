/*
 * Drives the ads for a Cocos2d-x activity through the vivo ad SDK: a bottom banner, an
 * interstitial that tries video and then image, a native express template interstitial that falls
 * back to the image interstitial, a rewarded video, and a floating icon. All state lives in static
 * fields. The constructor must run first, because it stores the activity, adds the overlay
 * containers and builds the shared AdParams that the later load calls read. Each ad is created
 * fresh on its show call and displayed from its own onAdReady callback. Results go back to script
 * through Jsni.js_chaping when an interstitial ends, and through evalString on the GL thread when
 * a reward is verified.
 */
package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAd;
import com.vivo.mobilead.unified.banner.UnifiedVivoBannerAdListener;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class VIVOADSDK {
   /**
    * Log tag for most log calls here; the media listeners for the interstitials use their own
    * inline tags.
    */
   private static String TAG ="VIVOADSDK";

    public static boolean IS_BAIBAO;

    public static String appID ="YOUR_APP_ID";

    /**
     * Position id for the image interstitial; initChaping builds imageAdParams from it.
     */
    public static String chaping_posid="YOUR_CHAPING_POSID";
    /**
     * Shared by two ad kinds: initChaping builds videoAdParams from it, and initmoban_new builds
     * the native express template request from it.
     */
    public static String yuansheng_cp_posid="YOUR_YUANSHENG_CP_POSID";
    /**
     * Position id for the rewarded video; initvideo_new builds buildervideo from it.
     */
    public static String video_posid="YOUR_VIDEO_POSID";

    /**
     * Position id for the floating icon ad, read on every showIcon call.
     */
    public static String yuansheng_posid="YOUR_YUANSHENG_POSID";
    public static String kaiping_posid ="YOUR_KAIPING_POSID";
    /**
     * Position id for the banner; initBanner_new turns it into _BanneradParams.
     */
    public static String banner_posid="YOUR_BANNER_POSID";
    public static String lianmengID ="YOUR_MEDIA_ID";
    public static String gameName ="停车太难了";

    /**
     * Every ad object and overlay container is created against this activity, so an instance must
     * be built before any static method runs.
     */
    private static Cocos2dxActivity activity;
    /**
     * Stores the activity before initParams, because initParams passes it to the FrameLayout
     * constructors and addContentView. initChaping runs again after initParams has run it, so both
     * interstitial parameter sets are rebuilt.
     */
    public VIVOADSDK(Cocos2dxActivity activity) {
        VIVOADSDK.activity= activity;
        initParams();
        initChaping();
    }
    /**
     * Overlay that holds at most one banner view at a time, because showBanner_new clears it
     * before adding.
     */
    public static FrameLayout view_root_banner;
    public static View bannerView;
    public static AdParams _BanneradParams;
    public static UnifiedVivoBannerAd vivoBannerAd;
    /**
     * Builds the banner request with a 30-second refresh interval. It must run before
     * loadBnnaer_new, which passes _BanneradParams to the ad.
     */
    public static void initBanner_new(){
        AdParams.Builder builder=new AdParams.Builder(banner_posid);
        builder.setRefreshIntervalSeconds(30);
        _BanneradParams=builder.build();

    }

    /**
     * Destroys any earlier banner first, so only the newest request stays live. When the ad is
     * ready, its view is stored in bannerView and placed into the overlay; a failure is only
     * logged.
     */
    public static void loadBnnaer_new(){
        if(vivoBannerAd!=null){
            vivoBannerAd.destroy();
        }
        vivoBannerAd = new UnifiedVivoBannerAd(activity, _BanneradParams, new UnifiedVivoBannerAdListener() {
            @Override
            public void onAdReady(View view) {
                bannerView = view;
                showBanner_new();
            }

            @Override
            public void onAdShow() {}

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d(TAG,"banner调用失败"+vivoAdError);
            }

            @Override
            public void onAdClick() {
            }
            @Override
            public void onAdClose() {}

        });
        vivoBannerAd.loadAd();
    }
    /**
     * Clears the overlay before adding, so repeated ready callbacks never stack banners. If
     * bannerView is null, the overlay is simply left empty.
     */
    public static void showBanner_new(){
        view_root_banner.removeAllViews();
        if(bannerView !=null)view_root_banner.addView(bannerView);
    }
    /**
     * Public entry point: every call makes a new banner request rather than reshowing the last
     * view.
     */
    public static void ShowBanner(){
        loadBnnaer_new();
    }
    private static FrameLayout viewContainer;
    /**
     * Full-screen overlay that hosts native express template views; showMobanAd fills it and
     * expressAdListener's onAdClose empties it.
     */
    public static FrameLayout container;
    /**
     * Adds two overlay layers above the game view, then builds the banner, interstitial and
     * rewarded-video parameters. It must run after activity is set.
     */
    public static void initParams() {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        view_root_banner = new FrameLayout(activity);
        view_root_banner.bringToFront();
        activity.addContentView(view_root_banner,params);


        FrameLayout.LayoutParams containerParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        container=new FrameLayout(activity);
        containerParams.gravity= Gravity.BOTTOM|Gravity.CENTER_HORIZONTAL;
        // The top margin of 500 pixels pushes the template container down from the top edge.
        containerParams.topMargin=500;
        container.bringToFront();
        activity.addContentView(container,containerParams);

        // addContentView stored the LayoutParams passed at the call above, so this cast holds. It
        // lets the banner overlay be anchored bottom-centre after it has been attached.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) view_root_banner.getLayoutParams();
        layoutParams.bottomMargin = 0;
        layoutParams.gravity = (Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        view_root_banner.setLayoutParams(layoutParams);
        initBanner_new();
        initChaping();
        initvideo_new();
    }
    /**
     * videoAdParams is built from yuansheng_cp_posid for the video interstitial, and imageAdParams
     * from chaping_posid for the image interstitial.
     */
    public static AdParams videoAdParams,imageAdParams;
    public static void initChaping(){
        AdParams.Builder builder=new AdParams.Builder(yuansheng_cp_posid);
        // Each parameter set gets its own BackUrlInfo object holding the same two values.
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        videoAdParams = builder.build();


        AdParams.Builder builder2=new AdParams.Builder(chaping_posid);
        BackUrlInfo backUrlInfo2 = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder2.setBackUrlInfo(backUrlInfo2);
        imageAdParams = builder2.build();
    }

    public static UnifiedVivoInterstitialAd mVivoInterstitialAd;
    /**
     * Shared by both interstitial loaders, so the latest load replaces the ad that showImgAd and
     * showVideoAd act on.
     */
    public static UnifiedVivoInterstitialAd vivoInterstitialAd;
    /**
     * Image interstitial, shown as soon as it is ready. Close and failure both call
     * Jsni.js_chaping, so script hears back whether or not the ad appeared.
     */
    public static void loadImgCPAd(){
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, imageAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showImgAd();
            }

            @Override
            public void onAdShow() {

            }

            @Override
            public void onAdClose() {
                Jsni.js_chaping();
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i(TAG,"图片插屏:显示失败"+vivoAdError);
                Jsni.js_chaping();
            }

            @Override
            public void onAdClick() {

            }
        });
        vivoInterstitialAd.loadAd();
        vivoInterstitialAd.setMediaListener(mediaListener);
    }
    /**
     * Video interstitial, shown on ready. On failure it falls back to loadImgCPAd, which
     * overwrites vivoInterstitialAd. For example, if the video fails and then the image fails,
     * script is told through the image path's onAdFailed. A closed video ad does not notify
     * script.
     */
    public static void loadVieoCPAd(){
        vivoInterstitialAd = new UnifiedVivoInterstitialAd(activity, videoAdParams, new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                showVideoAd();
            }
            @Override
            public void onAdShow() {}
            @Override
            public void onAdClose() {}

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                loadImgCPAd();
                Log.i(TAG,"视频插屏:显示失败"+vivoAdError);
            }

            @Override
            public void onAdClick() {
            }
        });
        vivoInterstitialAd.setMediaListener(mediaListener);
        vivoInterstitialAd.loadVideoAd();
    }
    /**
     * The null check only covers calls made before any load; once set, the field keeps the last ad
     * created.
     */
    public static void showImgAd(){
        if(vivoInterstitialAd !=null){
            vivoInterstitialAd.showAd();
        }
    }

    /**
     * Video interstitials are shown through showVideoAd with the activity, not showAd.
     */
    public static void showVideoAd(){
        if(vivoInterstitialAd !=null){
            vivoInterstitialAd.showVideoAd(activity);
        }
    }
    /**
     * Video-first interstitial path: video, then image on failure.
     */
    public static void showChaPing2(){
        loadVieoCPAd();
    }

    /**
     * Template-first interstitial path: the native express ad, then the image interstitial if the
     * template fails.
     */
    public static void showChaPing(){
        Log.i(TAG,"showChaPing");
        initmoban_new() ;
    }
    /**
     * Destroys the current banner and empties the overlay. bannerView still holds the old view
     * until the next ready callback replaces it.
     */
    public static  void CloseBanner(){
        if(vivoBannerAd!=null){
            vivoBannerAd.destroy();
        }
        view_root_banner.removeAllViews();
    }

    /**
     * Set true by mediaListener's play callback and false by its pause callback.
     */
    public static boolean isPlaying;
    /**
     * Attached to both interstitial kinds; apart from isPlaying it only logs.
     */
    public static MediaListener mediaListener =new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i("onVideoStart","onVideoStart................原生插屏");
        }

        @Override
        public void onVideoCompletion() {
            Log.i("onVideoCompletion","onVideoCompletion................原生插屏");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i("原生插屏 onVideoError","onVideoError:"+vivoAdError.getCode()+"  "+vivoAdError.toString());
        }

        @Override
        public void onVideoPlay() {
            Log.i("onVideoPlay","onVideoPlay................原生插屏");
            isPlaying = true;
        }

        @Override
        public void onVideoPause() {
            Log.i("onVideoPause","onVideoPause................原生插屏");
            isPlaying = false;
        }

        @Override
        public void onVideoCached() {
            Log.v(TAG,"onVideoCached");
        }
    };

    public static UnifiedVivoRewardVideoAd mVivoVideoAd;
    /**
     * Attached to the rewarded video; it only logs. The reward itself comes from onRewardVerify.
     */
    public static MediaListener mediaListener2 =new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.d(TAG, "onVideoStart");
        }

        @Override
        public void onVideoPause() {
            Log.d(TAG, "onVideoPause");
        }

        @Override
        public void onVideoPlay() {
            Log.d(TAG, "onVideoPlay");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.d(TAG, "onVideoError: " + vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.d(TAG, "onVideoCompletion");
        }

        @Override
        public void onVideoCached() {
            Log.d(TAG, "onVideoCached");
        }
    };

    public static AdParams buildervideo;
    public static void initvideo_new(){
        AdParams.Builder builder=new AdParams.Builder(video_posid);
        BackUrlInfo backUrlInfo = new BackUrlInfo("vivobrowser://browser.vivo.com", "testabcdteststststststtsst");
        builder.setBackUrlInfo(backUrlInfo);
        Log.i(TAG,"激励视频:0");
        buildervideo = builder.build();

    }
    /**
     * Creates a new rewarded ad on each call and shows it from onAdReady. Failure and close both
     * clear mVivoVideoAd, and the null check in onAdReady depends on that.
     */
    public static void ShowVideo(){
        Log.i(TAG,"激励视频:1");
        mVivoVideoAd = new UnifiedVivoRewardVideoAd(activity, buildervideo, new UnifiedVivoRewardVideoAdListener() {
            @Override
            public void onAdReady() {
                Log.i(TAG,"激励视频:2");
                if (mVivoVideoAd != null) {
                    mVivoVideoAd.showAd(activity);
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                mVivoVideoAd =null;
                Log.i(TAG,"激励视频:显示失败"+vivoAdError);
            }

            @Override
            public void onAdClose() {
                Log.i(TAG,"激励视频:关闭");
                mVivoVideoAd=null;
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onRewardVerify() {
                // The script call is posted to the GL thread, where the Cocos2d-x JavaScript
                // engine runs, instead of being made from the SDK's callback thread.
                activity.runOnGLThread(new Runnable() {
                    @Override
                    public void run() {
                        Cocos2dxJavascriptJavaBridge.evalString("GlobData.VideoSuceess();");

                    }
                });
            }
        });
        Log.i(TAG,"激励视频:3");
        mVivoVideoAd.setMediaListener(mediaListener2);
        mVivoVideoAd.loadAd();
    }

    public static UnifiedVivoFloatIconAd unifiedVivoFloaticonAd;

    /**
     * Destroys any previous icon before requesting a new one. The new ad is shown by
     * floaticonListener when it is ready.
     */
    public static void showIcon(){
        CloseIcon();
        AdParams.Builder builder = new AdParams.Builder(yuansheng_posid);
        unifiedVivoFloaticonAd = new UnifiedVivoFloatIconAd(activity,builder.build(),floaticonListener);
        unifiedVivoFloaticonAd.loadAd();
    }
    public static void CloseIcon(){
        if (unifiedVivoFloaticonAd != null) {
            unifiedVivoFloaticonAd.destroy();
        }
    }
    /**
     * One listener shared by every icon request; onAdReady shows whatever unifiedVivoFloaticonAd
     * holds at that moment.
     */
    public static UnifiedVivoFloatIconAdListener floaticonListener = new UnifiedVivoFloatIconAdListener() {
        @Override
        public void onAdReady() {
            Log.i(TAG, "icon______onAdReady-浮层icon");
            unifiedVivoFloaticonAd.showAd(activity,200,200);// 传入微件的坐标
        }

        @Override
        public void onAdShow() {
            Log.i(TAG, "onAdShow-浮层icon");
        }

        @Override
        public void onAdClose() {
            Log.i(TAG, "onAdClose-浮层icon");
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed-浮层icon:"+vivoAdError.toString());
        }

        @Override
        public void onAdClick() {
            Log.i(TAG, "onAdClick-浮层icon");
        }
    };

    public static VivoNativeExpressView nativeExpressView;
    public static UnifiedVivoNativeExpressAd nativeExpressAd;
    /**
     * Requests a native express template ad with video policy 1, using the same position id as
     * videoAdParams. expressAdListener handles the result.
     */
    public static void initmoban_new(){
        AdParams.Builder builder = new AdParams.Builder(yuansheng_cp_posid);
        builder.setVideoPolicy(1);
        nativeExpressAd = new UnifiedVivoNativeExpressAd(activity, builder.build(), expressAdListener);
        nativeExpressAd.loadAd();
    }
    /**
     * A ready view is stored and shown. A failure falls back to the image interstitial. On close,
     * script is notified, the container is emptied and the stored view is destroyed.
     */
    public static UnifiedVivoNativeExpressAdListener expressAdListener = new UnifiedVivoNativeExpressAdListener() {
        @Override
        public void onAdReady(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdReady................");
            // The parameter shadows the static field, so the class name is needed to store the
            // ready view.
            VIVOADSDK.nativeExpressView = nativeExpressView;
            showMobanAd();
        }

        @Override
        public void onAdFailed(VivoAdError vivoAdError) {
            Log.i(TAG, "onAdFailed................"+vivoAdError);
            loadImgCPAd();
        }

        @Override
        public void onAdClick(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdClick................");
        }

        @Override
        public void onAdShow(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdShow................");
        }

        @Override
        public void onAdClose(VivoNativeExpressView nativeExpressView) {
            Log.i(TAG, "onAdClose................");
            Jsni.js_chaping();
            container.removeAllViews();
            if (VIVOADSDK.nativeExpressView != null) {
                VIVOADSDK.nativeExpressView.destroy();
            }

        }
    };
    /**
     * Acts only when a template view is stored. Clearing the container first keeps exactly one
     * template shown; the view's video events go to mediaListener3.
     */
    public static void showMobanAd(){
        Log.i(TAG, "showMobanAd................1");
        if (nativeExpressView != null) {
            Log.i(TAG, "showMobanAd................2");
            // 设置消息回调，非必须
            nativeExpressView.setMediaListener(mediaListener3);

            container.removeAllViews();
            // 将获取的模版信息填入到模版容器中
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            container.addView(nativeExpressView,params);
        }
    }
    /**
     * Video events of the native express template view; every callback only logs or does nothing.
     */
    public static MediaListener mediaListener3 =new MediaListener() {
        @Override
        public void onVideoStart() {
            Log.i(TAG, "onVideoStart................");
        }

        @Override
        public void onVideoPause() {
            Log.i(TAG, "onVideoPause................");
        }

        @Override
        public void onVideoPlay() {
            Log.i(TAG, "onVideoPlay................");
        }

        @Override
        public void onVideoError(VivoAdError vivoAdError) {
            Log.i(TAG, "onVideoError:"+vivoAdError.getCode()+" "+vivoAdError.toString());
        }

        @Override
        public void onVideoCompletion() {
            Log.i(TAG, "onVideoCompletion................");
        }

        @Override
        public void onVideoCached() {

        }
    };
}
