/*
 * Interstitial factory singleton built on BaseAdFactory and restricted to five interstitial ad
 * types. getInstance returns the lazily built instance. superPrepareAdList gives same-package
 * callers such as IntersInitFactoryJob a way to run the base prepareAdList.
 */
package ads.factory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import ads.core.AdType;
import ads.core.InterstitialAdImpl;

import java.util.List;

public final class IntersAdFactory extends BaseAdFactory<InterstitialAdImpl> {

    public static final IntersAdFactory Companion = null;

    /**
     * Built by IntersInstanceInit on the first getInstance call; SYNCHRONIZED mode keeps it to one
     * instance across threads.
     */
    public static final Lazy<IntersAdFactory> lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, IntersInstanceInit.INSTANCE);

    // Runs the base class implementation of prepareAdList on the given factory
    public static final void superPrepareAdList(IntersAdFactory factory, List list) {
        factory.callSuperPrepareAdList(list);
    }

    public static final IntersAdFactory getInstance() {
        return lazyInstance.getValue();
    }

    @Override
    public AdType[] getAdTypes() {
        return new AdType[]{
                AdType.INTERSTITIAL_AD,
                AdType.INTERSTITIAL_VIDEO_AD,
                AdType.NATIVE_INTERS_AD,
                AdType.NATIVE_INTERS_VIDEO_AD,
                AdType.NATIVE_TEMPLATE_INTERS_AD
        };
    }

    private void callSuperPrepareAdList(List list) {
        super.prepareAdList(list);
    }
}
