// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// a shown interstitial is a dialog holding one solid placeholder, orange for the picture ad and
// purple for the video ad; dismissing the dialog closes the ad.
package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoInterstitialAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoInterstitialAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, AdParams adParams, UnifiedVivoInterstitialAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        loadVideoAd();
    }

    public void loadVideoAd() {
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(40201, "blank position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd() {
        show(activity, 0xFFFF9800);
    }

    public void showVideoAd(Activity activity) {
        show(activity, 0xFF9C27B0);
    }

    private void show(Activity activity, int color) {
        View adView = new View(activity);
        adView.setBackgroundColor(color);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView, new ViewGroup.LayoutParams(600, 800));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onAdClose();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
