// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// a loaded banner is one solid blue placeholder view of a fixed size.
package com.vivo.mobilead.unified.banner;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoBannerAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoBannerAdListener listener;
    private View bannerView;
    private boolean destroyed;

    public UnifiedVivoBannerAd(Activity activity, AdParams adParams, UnifiedVivoBannerAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) return;
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(40201, "blank position id"));
            return;
        }
        bannerView = new View(activity);
        bannerView.setBackgroundColor(Color.BLUE);
        bannerView.setLayoutParams(new FrameLayout.LayoutParams(640, 100));
        // Here the ready callback arrives synchronously inside loadAd; the real SDK fetches the ad
        // over the network and reports later.
        listener.onAdReady(bannerView);
    }

    public void destroy() {
        destroyed = true;
        if (bannerView != null && bannerView.getParent() != null) {
            ((ViewGroup) bannerView.getParent()).removeView(bannerView);
        }
    }
}
