/*
 * Holds drawing state: a RectF, a Path, a Matrix, a Side that starts as BOTTOM, and a Paint. The
 * constructor sets the Paint to anti-aliased and dithered, and gives it the grey color resource.
 */
package ui.bubble;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import com.obvavo.core.R;

import ui.anchor.ContextRef;
import ui.anchor.Side;

public class BubbleShape extends ContextRef {
    public RectF rect = new RectF();
    public Path path = new Path();
    public Paint paint = new Paint();
    public Side side = Side.BOTTOM;
    public Matrix matrix = new Matrix();

    public BubbleShape(Context context) {
        super(context);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(context.getResources().getColor(R.color.grey));
    }
}
