/*
 * Behaves exactly as NativeAdLoader; it only passes the container to the parent constructor.
 */
package natives;

import android.widget.LinearLayout;

/**
 * A slot-side native loader; it ends as a NativeAdLoader does.
 */
public class NativeLoader extends NativeAdLoader {

    public NativeLoader(LinearLayout container) {
        super(container);
    }
}
