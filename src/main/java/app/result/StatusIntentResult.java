package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

/**
 * Parcelable result holding a result code and an {@link Intent}.
 */
public final class StatusIntentResult extends b4.a_2 implements y3.h_2 {

    /**
     * Creator the platform uses to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<StatusIntentResult> CREATOR = new StatusIntentResultCreator();

    public final int statusCode;
    public int resultCode;
    public Intent data;

    public StatusIntentResult() {
        this(2, 0, null);
    }

    /**
     * Constructs a {@link StatusIntentResult}.
     */
    public StatusIntentResult(int statusCode, int resultCode, Intent data) {
        this.statusCode = statusCode;
        this.resultCode = resultCode;
        this.data = data;
    }

    @Override
    public final Status a() {
        // Only resultCode 0 maps to Status.l; every other value, including negative ones, maps to
        // Status.m.
        if (resultCode == 0) {
            return Status.l;
        }
        return Status.m;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Fields keep ids 1, 2 and 3, and the int from x must be passed to N after the last field.
        int x = b8.j_2.x(parcel, 20293);
        b8.j_2.n(parcel, 1, statusCode);
        b8.j_2.n(parcel, 2, resultCode);
        b8.j_2.p(parcel, 3, data, i);
        b8.j_2.N(parcel, x);
    }
}
