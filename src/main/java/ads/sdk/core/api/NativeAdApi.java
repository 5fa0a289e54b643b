/*
 * A platform's native contract: load, render, show, destroy, and query shown state.
 */
package ads.sdk.core.api;

import ads.core.NativeAdWrapper;

public interface NativeAdApi extends DefaultAdApi {
    NativeAdWrapper.NativeBuilder getLoadAdConf();

    boolean isShow();

    void loadAd();

    void showAd();

    void renderAd();

    void destroy();
}
