package vendor.adsdk.common.widget;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * Full-size frame the ad views put their ad content in.
 */
public class AdContainerLayout extends FrameLayout {
    /**
     * This is the only constructor. Without a (Context, AttributeSet) one, this view cannot be
     * inflated from layout XML.
     */
    public AdContainerLayout(Context context) {
        super(context);
    }
}
