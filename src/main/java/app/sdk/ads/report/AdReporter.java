package app.sdk.ads.report;

import android.util.Log;

import ads.core.BaseAd;
import app.startup.util.AdHolder;

/**
 * Logs an adapter's ad events with the placement id and the platform's ad.
 */
public final class AdReporter {

    /**
     * Both ad and platformAd must be non-null; a holder with no value logs ad=null.
     */
    public static void report(AdEventType type, BaseAd ad, AdHolder<?> platformAd) {
        Log.i("AdReporter", type + " placement=" + ad.getPlacementId() + " ad=" + platformAd.value);
    }
}
