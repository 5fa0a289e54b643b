// Stand-in for the Mimo ad SDK's event tracker: there is no tracking server here, so it logs.
package ads.mimo.sdk.core.lib.util.track;

import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.AdLog;

public class AdEventTracker {
    public static void track(String adType, AdInfo adInfo, String category, String action, long startTime, String msg) {
        AdLog.log("AdEventTracker", adType, " ", category, " ", action, " ", startTime, " ", msg);
    }
}
