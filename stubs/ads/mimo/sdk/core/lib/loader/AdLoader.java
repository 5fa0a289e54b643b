// Stand-in for the Mimo ad SDK's ad loader: no ad server here, so it answers from the ads (or the
// error) it is given, on the main thread as the SDK does.
package ads.mimo.sdk.core.lib.loader;

import java.util.List;

import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.TaskRunner;
import ads.mimo.sdk.core.lib.util.error.AdLoadError;

public class AdLoader {
    public final List<AdInfo> ads;
    public final AdLoadError error;

    public AdLoader(List<AdInfo> ads, AdLoadError error) {
        this.ads = ads;
        this.error = error;
    }

    public void load(AdLoadCallback callback) {
        TaskRunner.execute(() -> {
            if (error != null) {
                callback.onFailure(error);
            } else {
                callback.onSuccess(ads);
            }
        });
    }
}
