// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// a shown float icon is one small solid yellow placeholder over the activity's content.
// Its load completes on the main looper after loadAd returns; showAd before then shows nothing.
package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;

public class UnifiedVivoFloatIconAd {
    private final AdParams adParams;
    private final UnifiedVivoFloatIconAdListener listener;
    private View iconView;
    private boolean ready;
    private boolean destroyed;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.adParams = adParams;
        this.listener = listener;
    }

    public void loadAd() {
        if (destroyed) return;
        if (TextUtils.isEmpty(adParams.getPositionId())) {
            listener.onAdFailed(new VivoAdError(40201, "blank position id"));
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (destroyed) return;
                ready = true;
                listener.onAdReady();
            }
        });
    }

    public void showAd(Activity activity, int x, int y) {
        if (!ready || destroyed || iconView != null) return;
        iconView = new View(activity);
        iconView.setBackgroundColor(0xFFFFEB3B);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(120, 120, Gravity.TOP | Gravity.LEFT);
        params.leftMargin = x;
        params.topMargin = y;
        activity.addContentView(iconView, params);
        listener.onAdShow();
    }

    public void destroy() {
        destroyed = true;
        if (iconView != null && iconView.getParent() != null) {
            ((ViewGroup) iconView.getParent()).removeView(iconView);
        }
    }
}
