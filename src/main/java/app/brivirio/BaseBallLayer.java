/*
 * Base for a layer that draws one filled ball. The circle's radius is ballRatio of half the bounds
 * width, and its centre sits offsetRatio of the half-size up and left of the bounds centre.
 */
package app.brivirio;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;

import app.layer.BaseLayer;

public abstract class BaseBallLayer extends BaseLayer {
    public float rotation;
    public float ballRatio = 0.2F;
    public float offsetRatio = 0.5F;
    public final Matrix matrix = new Matrix();

    public BaseBallLayer(Context mContext) {
        super(mContext);
    }

    @Override
    public void draw(Canvas canvas) {
        // Example with 100x100 bounds at the origin: dx = dy = 50 * 0.5 = 25, so the centre is
        // (25,25) and the radius is 50 * 0.2 = 10.
        float dx = getBounds().width() / 2.0F * offsetRatio;
        float dy = getBounds().height() / 2.0F * offsetRatio;
        canvas.drawCircle(
                getBounds().centerX() - dx,
                getBounds().centerY() - dy,
                getBounds().width() / 2.0F * ballRatio,
                paintLazy.getValue()
        );
    }
}
