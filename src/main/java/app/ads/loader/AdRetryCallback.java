/*
 * Sends the end of an admob interstitial's display back to its manager. A failed show and a
 * dismissal both call finishOrCallback with the manager's stored listener, so the caller goes on
 * either way.
 */
package app.ads.loader;

import admob.AdmobShowError;

import admob.content.AdShowCallback;

public final class AdRetryCallback extends AdShowCallback
{
    public final AdmobLoadCallback loader;
    
    @Override
    public final void onFailedToShow(AdmobShowError error) {
        loader.manager.finishOrCallback(loader.manager.listener);
    }
    
    @Override
    public final void onDismissed() {
        loader.manager.finishOrCallback(loader.manager.listener);
    }
    
    public AdRetryCallback(final AdmobLoadCallback loader) {
        super();
        this.loader = loader;
    }
}
