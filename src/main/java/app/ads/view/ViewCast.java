package app.ads.view;

import android.view.View;

import vendor.adsdk.common.util.ViewMapper;

/**
 * Caster that passes through any View and maps every non-View object, including null, to null.
 */
public final class ViewCast implements ViewMapper.Caster {
    public static final ViewCast INSTANCE = new ViewCast();

    @Override
    public final Object cast(Object object) {
        return object instanceof View ? (View)object : null;
    }
}
