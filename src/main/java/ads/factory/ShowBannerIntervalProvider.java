/*
 * Supplies the showBannerIntervalTime control value from the synced ad configuration, passing 1000
 * as the default to getLongControl.
 */
package ads.factory;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import ad.config.AdConfSyncManager;

public final class ShowBannerIntervalProvider extends Lambda<Long> implements Function0<Long> {
    public static final ShowBannerIntervalProvider INSTANCE = new ShowBannerIntervalProvider();

    public ShowBannerIntervalProvider() {
        super(0);
    }

    @Override
    public Long invoke() {
        // Read on every invoke, with no caching here, so a configuration change shows up on the
        // next call.
        return AdConfSyncManager.Companion.getInstance().getLongControl("showBannerIntervalTime", 1000L);
    }
}
