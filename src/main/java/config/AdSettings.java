/*
 * Adds getStartInterval as a second getter for initialInterval; both constructors pass straight to
 * model.AppConfig.
 */
package config;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed config under the name the interstitial and splash loaders use; the app's config is
 * made as this class, so it passes under every name.
 */
public class AdSettings extends model.AppConfig {

    public AdSettings() {
    }

    public AdSettings(JSONObject json) throws JSONException {
        super(json);
    }

    /**
     * Same value as initialInterval(): 1 unless the config set initial_interval.
     */
    public int getStartInterval() {
        return initialInterval();
    }
}
