package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable result holding a list and a token; it reports success when the token is set.
 */
public final class StringListResult extends b4.a_2 implements y3.h_2 {

    public static final Parcelable.Creator<StringListResult> CREATOR = new StringListResultCreator();

    public final List items;
    public final String token;

    public StringListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status a() {
        // Any non-null token, even an empty one, gives Status.l; items is never checked, so a null
        // or empty list still passes.
        if (token != null) {
            return Status.l;
        }
        return Status.m;
    }

    // Parcelable
    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int x = b8.j_2.x(parcel, 20293);
        // items is field 1 and token is field 2; the reading side must use the same ids.
        b8.j_2.s(parcel, 1, items);
        b8.j_2.q(parcel, 2, token);
        b8.j_2.N(parcel, x);
    }
}
