/*
 * Records a splash load outcome on MasterLoader by setting done and success. MasterLoadTimer polls
 * these flags instead of being called back directly.
 */
package app.ads.loader;

public final class MasterLoadListener implements SplashInterstitial.SplashCallback
{
    public final MasterLoader master;
    
    public MasterLoadListener(final MasterLoader master) {
        this.master = master;
    }
    
    @Override
    public final void onFailure() {
        master.done = true;
        master.success = false;
    }
    
    @Override
    public final void onSuccess() {
        master.done = true;
        master.success = true;
    }
}
