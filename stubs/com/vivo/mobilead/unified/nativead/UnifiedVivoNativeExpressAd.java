// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// a loaded native template ad hands over a placeholder VivoNativeExpressView.
package com.vivo.mobilead.unified.nativead;

import android.app.Activity;
import android.text.TextUtils;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoNativeExpressAd {
    private final Activity activity;
    private final AdParams adParams;
    private final UnifiedVivoNativeExpressAdListener listener;

    public UnifiedVivoNativeExpressAd(Activity activity, AdParams adParams, UnifiedVivoNativeExpressAdListener listener) {
        this.activity = activity;
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(40201, "blank position id"));
        } else {
            listener.onAdReady(new VivoNativeExpressView(activity, listener));
        }
    }
}
