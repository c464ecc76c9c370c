/*
 * Adds nothing to config.AdConfig; both constructors pass straight to it, JSONException included.
 */
package model;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The parsed config under the name the banner loaders use.
 */
public class AppConfig extends config.AdConfig {

    public AppConfig() {
    }

    public AppConfig(JSONObject json) throws JSONException {
        super(json);
    }
}
