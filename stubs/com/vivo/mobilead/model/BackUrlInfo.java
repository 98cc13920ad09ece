// Stand-in for the vivo ad SDK (on no registry; an ad service is not rebuilt):
// the back-link info that ad params accept; the stand-in opens no link, so it keeps nothing.
package com.vivo.mobilead.model;

public class BackUrlInfo {
    public BackUrlInfo(String backUrl, String btnName) {
    }
}
