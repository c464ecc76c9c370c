// Stand-in for the real Audience Network SDK, for running under Robolectric/tests.
package com.facebook.ads;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/** A banner that, once loaded, shows a plain "Audience Network banner" placeholder. */
public class AdView extends FrameLayout implements Ad {
    private final String placementId;
    private final AdSize adSize;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        this.placementId = placementId;
        this.adSize = adSize;
    }

    public AdViewLoadConfigBuilder buildLoadAdConfig() {
        return new AdViewLoadConfigBuilder();
    }

    public void loadAd(AdViewLoadConfig config) {
        // Any nonempty id loads with no network request and shows fixed text, unlike Audience
        // Network, which fetches and renders an ad.
        StandIn.load("banner", placementId, this, config, this::showPlaceholder);
    }

    private void showPlaceholder() {
        TextView text = new TextView(getContext());
        text.setText("Audience Network banner");
        text.setTextColor(0xFF1A237E);
        text.setBackgroundColor(0xFFDCE8FF);
        text.setGravity(Gravity.CENTER);
        int height = adSize == null ? LayoutParams.WRAP_CONTENT
                : Math.round(adSize.getHeight() * getResources().getDisplayMetrics().density);
        removeAllViews();
        addView(text, new LayoutParams(LayoutParams.MATCH_PARENT, height));
    }

    /** A built banner load config. */
    public interface AdViewLoadConfig {
    }

    /** Builds an {@link AdViewLoadConfig}. */
    public final class AdViewLoadConfigBuilder extends StandIn.Config implements AdViewLoadConfig {
        public AdViewLoadConfigBuilder withAdListener(AdListener l) {
            listener = l;
            return this;
        }

        public AdViewLoadConfig build() {
            return this;
        }
    }
}
