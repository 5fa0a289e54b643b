/*
 * A platform's self-render contract: loading fills the pending result holder, and isReady tells
 * when its view binder can be used.
 */
package ads.sdk.core.api;

import ads.core.SelfRenderAdContract;
import app.startup.util.AdHolder;

public interface SelfRenderAdApi extends DefaultAdApi {
    SelfRenderAdContract.SelfRenderBuilder getLoadAdConf();

    boolean isReady();

    void loadAd();

    AdHolder<SelfRenderAdContract.ViewBinder> getPendingResult();
}
