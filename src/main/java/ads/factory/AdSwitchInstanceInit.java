/*
 * Zero-argument factory that AdSwitchConfig's lazy holder calls to build its single instance; each
 * invoke returns a new AdSwitchConfig.
 */
package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdSwitchInstanceInit extends Lambda<AdSwitchConfig> implements Function0<AdSwitchConfig> {

    public static final AdSwitchInstanceInit INSTANCE = new AdSwitchInstanceInit();

    public AdSwitchInstanceInit() {
        super(0);
    }

    @Override
    public final AdSwitchConfig invoke() {
        return new AdSwitchConfig();
    }
}
