package app.ads.loader;

/**
 * Both overrides resume the flow the same way, through the manager's stored listener.
 */
public final class AdRetryCallback extends a8.a_2
{
    public final AdmobLoadCallback loader;
    
    @Override
    public final void B(a3.a_2 error) {
        loader.manager.finishOrCallback(loader.manager.listener);
    }
    
    @Override
    public final void z() {
        loader.manager.finishOrCallback(loader.manager.listener);
    }
    
    public AdRetryCallback(final AdmobLoadCallback loader) {
        super();
        this.loader = loader;
    }
}
