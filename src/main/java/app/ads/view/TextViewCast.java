package app.ads.view;

import android.widget.TextView;

import vendor.adsdk.common.util.ViewMapper;

/**
 * Caster that lets a ViewMapper lookup yield only TextView instances; any other object maps to
 * null.
 */
public final class TextViewCast implements ViewMapper.Caster {
    public static final TextViewCast INSTANCE = new TextViewCast();

    @Override
    public final Object cast(Object object) {
        return object instanceof TextView ? (TextView)object : null;
    }
}
