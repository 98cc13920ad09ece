// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// a shown reward video is a dialog holding one solid red placeholder; dismissing it grants the
// reward, then closes the ad. No video is played.
package com.vivo.mobilead.unified.reward;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;

public class UnifiedVivoRewardVideoAd {
    private final AdParams adParams;
    private final UnifiedVivoRewardVideoAdListener listener;
    private MediaListener mediaListener;

    public UnifiedVivoRewardVideoAd(Activity activity, AdParams adParams, UnifiedVivoRewardVideoAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(40201, "blank position id"));
        } else {
            listener.onAdReady();
        }
    }

    public void showAd(Activity activity) {
        View adView = new View(activity);
        adView.setBackgroundColor(0xFFE53935);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(adView, new ViewGroup.LayoutParams(600, 800));
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                listener.onRewardVerify();
                listener.onAdClose();
            }
        });
        dialog.show();
        listener.onAdShow();
    }
}
