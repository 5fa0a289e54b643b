// Stand-in for the Mimo ad SDK's ad feedback manager: keeps the last clicked ad.
package ads.mimo.sdk.core.lib.feedback;

import android.content.Context;

import ads.mimo.sdk.core.lib.tracker.AdFeedbackStore;

public class AdFeedbackManager<T> {
    public final AdFeedbackStore<T> store;
    public T lastClicked;

    public AdFeedbackManager(Context context, AdFeedbackStore<T> store) {
        this.store = store;
    }

    public void onClick(T adInfo) {
        lastClicked = adInfo;
    }
}
