/*
 * Tests BriviRioLoadView's animation, drawing and measuring, and how DefaultAnimatorSet hands its
 * timing to child animators. The drawing test attaches the view so its animator starts, fixes the
 * play time, and draws into a Canvas subclass. That canvas keeps the matrix passed to concat and,
 * on each drawCircle, records the rotation angle of that matrix and checks the radius. Removing
 * the view from its parent must stop the animator. The measuring test checks that one exact side
 * yields a square of that side.
 */
package com.zlrab.view.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Application;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.View.MeasureSpec;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ad.animation.DefaultAnimatorSet;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BriviRioLoadViewTest {
    @Test
    public void drawsFourBallsInOrderAndStopsOnDetach() {
        // Frames wait for the clock, or Robolectric would play the (capped) loop to its end.
        ShadowChoreographer.setPaused(true);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        BriviRioLoadView view = new BriviRioLoadView(activity);
        parent.addView(view, new FrameLayout.LayoutParams(100, 100));
        // Idling 100 ms runs the work posted when the view was attached, so the animator has
        // started before it is read.
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        ValueAnimator animator = view.mValueAnimator;
        assertTrue(animator.isStarted());

        // A quarter of the way the balls have turned 90 degrees: each layer draws its ball a
        // quarter turn on from the one before.
        animator.setCurrentPlayTime(250);
        // Laying the view out at 100 by 100 gives onDraw its bounds; the 10 radius checked below
        // is drawn at this size.
        view.layout(0, 0, 100, 100);
        List<Long> angles = new ArrayList<>();
        // Keeps only the last matrix passed to concat, so each circle is measured against the
        // transform applied just before it.
        Canvas canvas = new Canvas() {
            final Matrix current = new Matrix();

            @Override
            public void concat(Matrix matrix) {
                current.set(matrix);
            }

            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                float[] v = new float[9];
                current.getValues(v);
                // For a rotation matrix, MSKEW_Y is sin and MSCALE_X is cos, so atan2 gives the
                // angle. At 90 degrees, sin is 1 and cos is 0, and atan2(1, 0) is 90.
                long deg = Math.round(Math.toDegrees(Math.atan2(v[Matrix.MSKEW_Y], v[Matrix.MSCALE_X])));
                // Maps negative angles into 0 to 359: -90 becomes 270, and 180 stays 180 since 540
                // % 360 is 180.
                angles.add((deg + 360) % 360);
                assertEquals(10f, radius, 0.01f);
            }
        };
        view.onDraw(canvas);
        assertEquals(Arrays.asList(90L, 180L, 270L, 0L), angles);

        parent.removeView(view);
        assertFalse(animator.isStarted());
    }

    @Test
    public void oneExactSideGivesASquare() {
        BriviRioLoadView view = new BriviRioLoadView(Robolectric.setupActivity(Activity.class));
        // With width exactly 80 and height at most 300, the view measures 80 by 80. With width
        // unspecified and height exactly 60, it measures 60 by 60.
        view.measure(MeasureSpec.makeMeasureSpec(80, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.AT_MOST));
        assertEquals(80, view.getMeasuredWidth());
        assertEquals(80, view.getMeasuredHeight());
        view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(60, MeasureSpec.EXACTLY));
        assertEquals(60, view.getMeasuredWidth());
        assertEquals(60, view.getMeasuredHeight());
    }

    @Test
    public void anAnimatorSetGivesItsTimingToEachChildAndStarts() {
        DefaultAnimatorSet set = new DefaultAnimatorSet();
        ValueAnimator first = ValueAnimator.ofFloat(0, 1);
        ValueAnimator second = ValueAnimator.ofInt(0, 9);
        set.animatorSet.playTogether(first, second);
        // playAnimation copies the duration 400, repeat count 2 and REVERSE mode onto every child,
        // then starts the set.
        set.duration = 400;
        set.repeatCount = 2;
        set.repeatMode = ValueAnimator.REVERSE;
        set.playAnimation();
        for (ValueAnimator child : List.of(first, second)) {
            assertEquals(400, child.getDuration());
            assertEquals(2, child.getRepeatCount());
            assertEquals(ValueAnimator.REVERSE, child.getRepeatMode());
        }
        assertTrue(set.animatorSet.isStarted());
    }
}
