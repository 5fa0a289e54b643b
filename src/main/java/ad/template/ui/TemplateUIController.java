/*
 * Coordinates one template ad on screen. It holds the current view, ad, container, start time and
 * app listener, reports view creation or render failure to the event tracker and listener, and
 * turns page clicks and closes into feedback records and a queued view removal. The constructor
 * sets up a feedback store named mimosdk_adfeedback and a feedback manager on it. The static
 * notify methods read adInfo and startTime, so these must be set before a view task reaches them.
 */
package ad.template.ui;

import android.content.Context;
import android.view.ViewGroup;

import com.miui.zeus.mimo.sdk.TemplateAd;

import ads.mimo.sdk.core.lib.feedback.AdFeedbackManager;
import ads.mimo.sdk.core.lib.loader.model.AdInfo;
import ads.mimo.sdk.core.lib.tracker.AdFeedbackStore;
import ads.mimo.sdk.core.lib.util.AdLog;
import ads.mimo.sdk.core.lib.util.AppContextHolder;
import ads.mimo.sdk.core.lib.util.TaskRunner;
import ads.mimo.sdk.core.lib.util.error.AdRenderError;
import ads.mimo.sdk.core.lib.util.track.AdEventTracker;
import ads.mimo.sdk.core.lib.util.track.AdEventType;

/**
 * 控制模板广告行为
 */
public class TemplateUIController {

    public TemplateAdView view;
    public AdInfo adInfo;
    public long startTime;
    public TemplateAd.TemplateAdInteractionListener listener;
    public ViewGroup container;

    /**
     * Handed to each new view and from there to the JavaScript bridge, so page events reach this
     * controller.
     */
    public UiCallback uiCallback = new UiEventListener(); // 由TemplateJsHandler调用
    public AdFeedbackStore<AdInfo> feedbackStore;
    public AdFeedbackManager<AdInfo> feedbackManager;

    public TemplateUIController() {
        AppContextHolder.init();
        Context context = AppContextHolder.context;
        feedbackStore = new AdFeedbackStore<>(context, "mimosdk_adfeedback");
        feedbackManager = new AdFeedbackManager<>(context, feedbackStore);
    }

    /**
     * Tracks a create_view_fail LOAD event with the start time, then passes the error code and
     * message to the listener if one is set.
     */
    public static void notifyRenderFailed(TemplateUIController controller, AdRenderError error) {
        AdLog.info("TemplateUIController", "notifyLoadFailed error.code=" + error.code + ",error.msg=" + error.message);
        // 上报渲染失败
        AdEventTracker.track(controller.adInfo.adType, controller.adInfo, "LOAD", "create_view_fail",
                controller.startTime, "createViewFailed");
        if (controller.listener != null) {
            controller.listener.onAdRenderFailed(error.code, error.message);
        }
    }

    /**
     * Records a VIEW event and tracks load_success, and only then calls onAdShow.
     */
    public static void notifyViewCreated(TemplateUIController controller) {
        AdLog.info("TemplateUIController", "notifyViewCreated");
        controller.trackAdEvent(AdEventType.VIEW);
        // 上报整体加载成功、创建view成功
        AdEventTracker.track(controller.adInfo.adType, controller.adInfo, "LOAD", "load_success", controller.startTime, "");

        if (controller.listener != null) {
            controller.listener.onAdShow();
        }
    }

    class UiEventListener implements UiCallback {
        /**
         * Gives CloseViewTask access to the controller from the callback.
         */
        final TemplateUIController outer = TemplateUIController.this;

        @Override
        public void onAdClick() {
            AdLog.info("TemplateUIController", "onAdClick");
            feedbackManager.onClick(adInfo);
            trackAdEvent(AdEventType.CLICK);
        }

        @Override
        public void onAdClose() {
            AdLog.info("TemplateUIController", "onAdClose");
            TaskRunner.execute(new CloseViewTask(this));
        }
    }

    /**
     * Events are recorded against the current adInfo; nothing is stored when the store is null.
     */
    public final void trackAdEvent(AdEventType event) {
        AdLog.log("TemplateUIController", "trackAdEvent ", event.name(), ",", event.value);
        if (feedbackStore != null) {
            feedbackStore.record(event, adInfo, null);
        }
    }

    /**
     * 模板广告界面事件的回调.
     */
    public interface UiCallback {
        void onAdClick();

        void onAdClose();
    }
}
