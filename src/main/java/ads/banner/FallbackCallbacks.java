/*
 * A LoadDispatcher subclass that adds nothing; kind and target go straight through.
 */
package ads.banner;

/**
 * LoadDispatcher under the name the switch loaders use.
 */
public class FallbackCallbacks extends LoadDispatcher {

    public FallbackCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
