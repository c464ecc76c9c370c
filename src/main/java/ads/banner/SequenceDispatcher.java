/*
 * Kind-based routing like the other dispatchers, but the target is typed as AdLoaderBase and the
 * constructor takes the loader before the kind. Each kind casts the target to its own loader type,
 * so a mismatched pair throws ClassCastException when the callback fires.
 */
package ads.banner;

import app.ads.loader.InterstitialBase;
import app.ads.loader.TimingInterstitial;

import app.switchads.SwitchAdBigLoader;
import app.switchads.SwitchAdLoader;
import app.switchads.TimingSwitchAdLoader;

import bigad.AdTimer;

import core.AdLoaderBase;

public class SequenceDispatcher implements BannerLoaderBase.FallbackListener, InterstitialBase.LoadListener, TimingSwitchAdLoader.TimingSwitchAdListener, AdTimer.Callback {

    public final int kind;
    public final AdLoaderBase target;

    public SequenceDispatcher(AdLoaderBase adLoaderBase, int i) {
        this.kind = i;
        this.target = adLoaderBase;
    }

    // kind selects which target receives the callback
    @Override
    public final void onLoaded() {
        switch (this.kind) {
            case 0:
                ((AdmobBannerLoader) this.target).loadNext();
                return;
            case 1:
                ((TimingInterstitial) this.target).loadNext();
                return;
            case 2:
                ((SwitchAdLoader) this.target).hideAds();
                return;
            default:
                ((SwitchAdBigLoader) this.target).hideAds();
                return;
        }
    }
}
