/*
 * Adds nothing to NativeAdLoader: the container, listener and fallback behaviour all come
 * unchanged from the parent.
 */
package natives;

import android.widget.LinearLayout;

/**
 * A slot-side loader of a big native ad; it ends as a NativeAdLoader does.
 */
public class NativeBigLoader extends NativeAdLoader {

    public NativeBigLoader(LinearLayout container) {
        super(container);
    }
}
