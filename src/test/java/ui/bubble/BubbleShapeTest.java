/*
 * Checks that a BubbleShape built on the plain application gets the paint colour 0xFF9E9E9E and
 * has BOTTOM as its side.
 */
package ui.bubble;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BubbleShapeTest {
    @Test
    public void paintTakesTheGreyColourResource() {
        BubbleShape shape = new BubbleShape(RuntimeEnvironment.getApplication());
        assertEquals(0xFF9E9E9E, shape.paint.getColor());
        assertEquals(ui.anchor.Side.BOTTOM, shape.side);
    }
}
