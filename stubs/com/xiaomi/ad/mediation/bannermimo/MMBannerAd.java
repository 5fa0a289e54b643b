// Stand-in for the Xiaomi ad mediation SDK's com.xiaomi.ad.mediation.bannermimo.MMBannerAd: show
// puts a plain placeholder banner into the config's container; a click on it reports a click, a
// click on its close box removes it and reports the dismissal.
package com.xiaomi.ad.mediation.bannermimo;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.xiaomi.ad.mediation.MMAdConfig;

public class MMBannerAd {
    public final MMAdConfig config;

    public MMBannerAd(MMAdConfig config) {
        this.config = config;
    }

    public void show(AdBannerActionListener listener) {
        ViewGroup container = config.bannerContainer;
        if (container == null) {
            listener.onAdRenderFail(-1, "no banner container");
            return;
        }
        FrameLayout banner = new FrameLayout(container.getContext());
        banner.setBackgroundColor(Color.LTGRAY);
        banner.setOnClickListener(v -> listener.onAdClicked());
        View close = new View(container.getContext());
        close.setBackgroundColor(Color.DKGRAY);
        close.setOnClickListener(v -> {
            container.removeView(banner);
            listener.onAdDismissed();
        });
        banner.addView(close, new FrameLayout.LayoutParams(48, 48, Gravity.TOP | Gravity.END));
        container.addView(banner, new ViewGroup.LayoutParams(-1, -1));
        listener.onAdShow();
    }

    public interface AdBannerActionListener {
        void onAdRenderFail(int code, String message);

        void onAdClicked();

        void onAdDismissed();

        void onAdShow();
    }
}
