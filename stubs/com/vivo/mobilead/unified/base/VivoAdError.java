// Stand-in (see UnifiedVivoSplashAd): an ad error.
package com.vivo.mobilead.unified.base;

public class VivoAdError {

    private final String msg;

    public VivoAdError(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
