/*
 * Base ad view that lays a full-size AdContainerLayout over the activity's content when
 * constructed and takes it away during the banner lifecycle. Load, fail and close callbacks each
 * go through an action object to the listener in the inherited holder, and are skipped when no
 * listener is set. The container is detached as soon as the banner is shown, and again through a
 * delayed post after a close.
 */
package app.ads.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import ads.core.BaseAd;
import ads.core.DefaultAd;
import ad.callback.InterstitialAdListener;
import ad.listener.InterstitialListenerHolder;
import ad.callback.BannerAdListener;
import ads.core.model.AdError;
import app.startup.util.AdHolder;
import app.startup.util.AdSlot;
import app.startup.util.DelayedExecutor;
import vendor.adsdk.common.widget.AdContainerLayout;

public abstract class BaseAdView extends AdViewBase<InterstitialAdListener, InterstitialListenerHolder, DefaultAd> implements BannerAdListener {
    public final AdHolder<AdContainerLayout> adContainer;

    public BaseAdView(Activity activity, AdSlot adSlot) {
        super(activity, adSlot, new InterstitialListenerHolder(), null);
        this.adContainer = new AdHolder<>();
        // MATCH_PARENT on both axes: the container covers the activity.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        AdContainerLayout containerLayout = new AdContainerLayout(activity);
        // addContentView adds the container on top of the existing content instead of replacing
        // it.
        activity.addContentView(containerLayout, layoutParams);
        // The holder keeps this reference after detaching, so a second detach only sets GONE
        // again.
        this.adContainer.value = containerLayout;
    }

    // hides the container and removes it from its parent
    public void detachContainer() {
        AdContainerLayout layout = this.adContainer.value;
        if (layout != null) {
            layout.setVisibility(View.GONE);
            ViewParent viewParent = layout.getParent();
            // A null parent, as after an earlier removal, fails the instanceof test and nothing is
            // removed.
            if (viewParent instanceof ViewGroup) {
                ((ViewGroup)viewParent).removeView(layout);
            }
        }
    }

    @Override
    public void onAdClosed(BaseAd baseAd) {
        // The listener is told at once while removal waits for the delayed post of 1000; if
        // onBannerShown already detached the container, this later run only re-hides it.
        DelayedExecutor.postDelayed(this::detachContainer, 1000L);
        AdHolder listener = holder.listener;
        OnClosedAction onClosedAction = new OnClosedAction(this);
        Object object = listener.value;
        if (object != null) {
            onClosedAction.onResult(object);
        }
    }

    @Override
    public void onAdFailed(BaseAd baseAd, AdError adError) {
        AdHolder listener = holder.listener;
        // The adError travels inside the action so the listener receives the failure reason.
        OnFailedAction onFailedAction = new OnFailedAction(this, adError);
        Object object = listener.value;
        if (object != null) {
            onFailedAction.onResult(object);
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        AdHolder listener = holder.listener;
        OnLoadedAction onLoadedAction = new OnLoadedAction(this);
        Object object = listener.value;
        if (object != null) {
            onLoadedAction.onResult(object);
        }
    }

    @Override
    public void onBannerShown(BaseAd baseAd) {
        this.detachContainer();
    }
}
