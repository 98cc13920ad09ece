// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// the back-link info that ad params carry; the stand-in opens no link.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    private final String backUrl;
    private final String btnName;

    public BackUrlInfo(String backUrl, String btnName) {
        this.backUrl = backUrl;
        this.btnName = btnName;
    }
}
