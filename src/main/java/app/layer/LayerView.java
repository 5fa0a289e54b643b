/*
 * Custom View holding a lazily built TreeSet of layers sorted by getOrder. onSizeChanged sets
 * every layer's bounds to the view area inside the padding, and onDraw then paints the layers in
 * ascending order. onMeasure picks a square size unless both sides are exact. A layer added after
 * the last size change keeps its empty RectF bounds until the next size change.
 */
package app.layer;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import java.util.Iterator;
import java.util.Objects;
import java.util.TreeSet;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * A view that draws its layers in {@link #onDraw(Canvas)}.
 */
public abstract class LayerView<E extends BaseLayer> extends View {
    /**
     * The set is created on first access; it holds BaseLayer, and getMLayersSet casts it so
     * subclasses see TreeSet<E>.
     */
    public final Lazy<TreeSet<BaseLayer>> layersLazy = LazyKt.lazy(LayersFactory.INSTANCE);

    public LayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public final TreeSet<E> getMLayersSet() {
        return (TreeSet) layersLazy.getValue();
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        for (E layer : getMLayersSet()) {
            float pT = getPaddingTop();
            float pL = getPaddingLeft();
            float pB = getPaddingBottom();
            float pR = getPaddingRight();
            // Example: a 200x200 view with padding 10 on every side gives bounds (10,10,190,190).
            layer.getBounds().set(pL, pT, w - pR, h - pB);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Iterator<E> iterator = getMLayersSet().iterator();
        while (iterator.hasNext()) {
            Objects.requireNonNull(iterator.next());
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (canvas != null) {
            Iterator<E> iterator = getMLayersSet().iterator();
            while (iterator.hasNext()) {
                iterator.next().draw(canvas);
            }
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // region measurement
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int w;
        int h;
        // When both sides are EXACTLY, the given size is used as is, for example 300x150 stays
        // 300x150.
        if (widthMode == MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            w = widthSize;
            h = heightSize;
        } else {
            // When only one side is exact, that length is used for both sides, keeping the view
            // square.
            if (widthMode == MeasureSpec.EXACTLY) {
                w = widthSize;
                h = widthSize;
            } else {
                if (heightMode == MeasureSpec.EXACTLY) {
                    w = heightSize;
                    h = heightSize;
                } else {
                    // With no exact side, the size falls back to half the theme's action bar size,
                    // for example 112 px gives a 56x56 view.
                    TypedArray array = getContext().obtainStyledAttributes(new int[]{android.R.attr.actionBarSize});
                    int actionBarSize = array.getDimensionPixelSize(0, -1);
                    array.recycle();
                    w = (int) (actionBarSize * .5f);
                    h = w;
                }
            }
        }
        // endregion
        setMeasuredDimension(w, h);
    }

    // bits of defaultsMask select the default value for context (1), attrs (2) and defStyleAttr (4)
    public LayerView(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        super((defaultsMask & 1) != 0 ? null : context, (defaultsMask & 2) != 0 ? null : attrs,
                (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public LayerView() {
        this(null, null, 0, 7);
    }

    public LayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0, 4);
    }
}
