/*
 * Abstract base that binds the app's AdViewHelper to a Mi mediation ad type. It adds one SDK
 * config slot that subclasses fill in before they start a load.
 */
package ads.adapter;

import android.app.Activity;

import com.xiaomi.ad.mediation.MMAdConfig;

import ads.core.AdViewHelper;
import ads.core.BaseAd;
import app.startup.util.AdSlot;

public abstract class BaseMiAdapter<ObvavoAd extends BaseAd, ObvavoLoadAdConf extends BaseAd.AdLoadConfig, MiAd, MiAdListener> extends AdViewHelper<ObvavoAd, ObvavoLoadAdConf, MiAd, MiAdListener> {
    /**
     * MiBannerAd assigns this in loadAd, so it stays null until a load has begun.
     */
    public MMAdConfig config;

    public BaseMiAdapter(Activity activity, AdSlot adSlot, ObvavoAd obvavoAd, ObvavoLoadAdConf obvavoLoadAdConf) {
        super(activity, adSlot, obvavoAd, obvavoLoadAdConf);
    }
}
