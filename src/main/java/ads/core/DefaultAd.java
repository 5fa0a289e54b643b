package ads.core;

import ads.sdk.core.api.DefaultAdApi;

/**
 * Base of the ads that are not views: each holds the api its platform's creator made for it.
 */
public abstract class DefaultAd implements BaseAd {

    public abstract DefaultAdApi getApi();

    @Override
    public String getPlacementId() {
        // Throws if a subclass returns a null api, as during its own construction.
        return getApi().getPlacementId();
    }
}
