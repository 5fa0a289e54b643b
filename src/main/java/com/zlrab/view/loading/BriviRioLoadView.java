/*
 * The constructor puts four layers at 0, 90, 180 and 270 degrees into the base view's layer set,
 * then posts BriviRioStarter to the view's queue. Posting means the starter runs after
 * construction, on the UI thread once the view is attached.
 */
package com.zlrab.view.loading;

import android.content.Context;
import android.util.AttributeSet;

import app.brivirio.BaseBallLayer;
import app.brivirio.BriviRioStarter;
import app.brivirio.Rotate0Layer;
import app.brivirio.Rotate180Layer;
import app.brivirio.Rotate270Layer;
import app.brivirio.Rotate90Layer;
import app.layer.BaseLayerView;

/**
 * Loading view: four balls a quarter turn apart, turned by the animator BriviRioStarter starts.
 */
public class BriviRioLoadView extends BaseLayerView<BaseBallLayer> {
    public BriviRioLoadView(Context context) {
        // Delegates, so both constructors add the same layers.
        this(context, null);
    }

    public BriviRioLoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getMLayersSet().add(new Rotate0Layer(context));
        getMLayersSet().add(new Rotate90Layer(context));
        getMLayersSet().add(new Rotate180Layer(context));
        getMLayersSet().add(new Rotate270Layer(context));
        post(new BriviRioStarter(this));
    }
}
