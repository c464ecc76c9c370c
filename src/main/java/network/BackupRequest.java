/*
 * A GET string request whose error side drops the VolleyError and calls a no-argument onError
 * instead, so callers learn only that the request failed.
 */
package network;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

/**
 * The request to the backup config server; its error listener hears a failed request.
 */
public class BackupRequest extends StringRequest {

    public interface ErrorListener extends Response.ErrorListener {
        void onError();

        /**
         * Default bridge from Volley's callback, so implementers write only onError; the error's
         * details are not passed on.
         */
        @Override
        default void onErrorResponse(VolleyError error) {
            onError();
        }
    }

    public BackupRequest(String url, Response.Listener<String> listener, ErrorListener errorListener) {
        super(Request.Method.GET, url, listener, errorListener);
    }
}
