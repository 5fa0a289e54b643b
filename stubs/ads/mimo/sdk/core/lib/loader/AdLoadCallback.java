// Stand-in for the Mimo ad SDK's ad load callback.
package ads.mimo.sdk.core.lib.loader;

import java.util.List;

import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.util.error.AdLoadError;

public interface AdLoadCallback {
    void onSuccess(List<AdInfo> adInfoList);

    void onFailure(AdLoadError error);
}
