// Stand-in (see UnifiedVivoSplashAd): the ad request parameters, kept as text.
package com.vivo.mobilead.unified.base;

public class AdParams {

    private final String text;

    private AdParams(String text) { this.text = text; }

    @Override
    public String toString() { return text; }

    public static class Builder {

        private String text;

        public Builder(String posId) { text = posId; }
        public Builder setFetchTimeout(int v) { text += " timeout=" + v; return this; }
        public Builder setSplashOrientation(int v) { text += " orientation=" + v; return this; }
        public Builder setFloorPrice(int v) { text += " floorPrice=" + v; return this; }

        public AdParams build() {
            return new AdParams(text);
        }
    }
}
