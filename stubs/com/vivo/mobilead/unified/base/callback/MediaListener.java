// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// the video callbacks; the stand-in plays no video, so it never calls them.
package com.vivo.mobilead.unified.base.callback;

import com.vivo.mobilead.unified.base.VivoAdError;

public interface MediaListener {
    void onVideoStart();

    void onVideoCompletion();

    void onVideoError(VivoAdError vivoAdError);

    void onVideoPlay();

    void onVideoPause();

    void onVideoCached();
}
