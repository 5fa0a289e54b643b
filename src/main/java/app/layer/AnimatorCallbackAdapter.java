/*
 * Bridges Android's animator lifecycle callbacks to six Kotlin Function1 handlers fixed at
 * construction. Each overridden callback passes the Animator straight to its matching handler and
 * drops the Unit result. Every handler must be non-null, because invoke is called on it without a
 * check when its event fires.
 */
package app.layer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatorCallbackAdapter extends AnimatorListenerAdapter {
    public final Function1<Animator, Unit> onStart;
    public final Function1<Animator, Unit> onEnd;
    public final Function1<Animator, Unit> onCancel;
    public final Function1<Animator, Unit> onRepeat;
    public final Function1<Animator, Unit> onPause;
    public final Function1<Animator, Unit> onResume;

    public AnimatorCallbackAdapter(Function1<? super Animator, Unit> onStart, Function1<? super Animator, Unit> onEnd,
            Function1<? super Animator, Unit> onCancel, Function1<? super Animator, Unit> onRepeat,
            Function1<? super Animator, Unit> onPause, Function1<? super Animator, Unit> onResume) {
        super();
        // Java sees Function1 as invariant, so a handler typed for a supertype of Animator is cast
        // down; it still accepts any Animator, which is all these fields are ever given.
        this.onStart = (Function1<Animator, Unit>) onStart;
        this.onEnd = (Function1<Animator, Unit>) onEnd;
        this.onCancel = (Function1<Animator, Unit>) onCancel;
        this.onRepeat = (Function1<Animator, Unit>) onRepeat;
        this.onPause = (Function1<Animator, Unit>) onPause;
        this.onResume = (Function1<Animator, Unit>) onResume;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        onStart.invoke(animation);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        onEnd.invoke(animation);
    }

    @Override
    public void onAnimationPause(Animator animation) {
        onPause.invoke(animation);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        // The framework follows a cancel with onAnimationEnd, so a single cancel() runs both
        // onCancel and onEnd.
        onCancel.invoke(animation);
    }

    @Override
    public void onAnimationResume(Animator animation) {
        onResume.invoke(animation);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        onRepeat.invoke(animation);
    }
}
