/*
 * Runnable that removes the controller's current ad view from its container, clears the reference
 * and records a close event; it is queued when the page asks to close.
 */
package ad.template.ui;

import ads.mimo.sdk.core.lib.util.track.AdEventType;

/**
 * 关闭模板广告View
 */
public class CloseViewTask implements Runnable {
    public final TemplateUIController.UiEventListener uiEvent;

    public CloseViewTask(TemplateUIController.UiEventListener uiEvent) {
        this.uiEvent = uiEvent;
    }

    @Override
    public void run() {
        TemplateUIController controller = uiEvent.outer;
        controller.container.removeView(controller.view);
        controller.view = null;
        controller.trackAdEvent(AdEventType.CLOSE);
    }
}
