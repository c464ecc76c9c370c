/*
 * A MaintenanceDispatcher subclass that adds nothing; kind and target go straight through.
 */
package ads.banner;

/**
 * MaintenanceDispatcher under the name the switch loaders use.
 */
public class LinearCallbacks extends MaintenanceDispatcher {

    public LinearCallbacks(int kind, Object target) {
        super(kind, target);
    }
}
