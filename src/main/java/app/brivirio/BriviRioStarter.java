/*
 * Runnable that restarts the view's looping animation. It stops any animator already stored in
 * view.mValueAnimator and builds a 0-to-1 ValueAnimator with linear timing. Every frame is passed
 * through AnimatorUpdateForwarder to a ViewInvalidator built around the view, and lifecycle events
 * go to no-op handlers. It then starts the animator and stores it back on the view.
 */
package app.brivirio;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.zlrab.view.loading.BriviRioLoadView;

import app.layer.AnimCancelHandler;
import app.layer.AnimEndHandler;
import app.layer.AnimPauseHandler;
import app.layer.AnimRepeatHandler;
import app.layer.AnimResumeHandler;
import app.layer.AnimStartHandler;
import app.layer.AnimatorCallbackAdapter;
import app.layer.AnimatorUpdateForwarder;

public final class BriviRioStarter implements Runnable {
    public final BriviRioLoadView view;

    @Override
    public final void run() {
        ViewInvalidator onAnimationUpdate = new ViewInvalidator(view);
        LinearInterpolator interpolator = new LinearInterpolator();
        AnimStartHandler onAnimStart = AnimStartHandler.INSTANCE;
        AnimEndHandler onAnimEnd = AnimEndHandler.INSTANCE;
        AnimCancelHandler onAnimCancel = AnimCancelHandler.INSTANCE;
        AnimRepeatHandler onAnimRepeat = AnimRepeatHandler.INSTANCE;
        AnimPauseHandler onAnimPause = AnimPauseHandler.INSTANCE;
        AnimResumeHandler onAnimResume = AnimResumeHandler.INSTANCE;
        // stop a previously started animator before replacing it
        ValueAnimator oldAnimator = view.mValueAnimator;
        if (oldAnimator != null) {
            view.clearAnimation();
            oldAnimator.cancel();
            oldAnimator.end();
            oldAnimator.getRepeatMode();
        }
        AnimatorUpdateForwarder updateListener = new AnimatorUpdateForwarder(onAnimationUpdate);
        AnimatorCallbackAdapter listener = new AnimatorCallbackAdapter(onAnimStart, onAnimEnd, onAnimCancel,
                onAnimRepeat, onAnimPause, onAnimResume);
        // Values rise from 0 to 1 over 1000 ms, then REVERSE runs them from 1 back to 0, so one
        // full swing takes 2000 ms; INFINITE repeats this until the animator is cancelled.
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        animator.setDuration(1000L);
        animator.setRepeatMode(ValueAnimator.REVERSE);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(interpolator);
        animator.addUpdateListener(updateListener);
        animator.addListener(listener);
        animator.start();
        // The animator is stored after start, so a later run of this starter finds it here and
        // stops it before creating a new one.
        view.mValueAnimator = animator;
    }

    public BriviRioStarter(BriviRioLoadView view) {
        this.view = view;
    }
}
