package app.result;

import a4.a0_2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding an id and a payload.
 */
public final class PayloadResult extends b4.a_2 {

    public static final Parcelable.Creator<PayloadResult> CREATOR = new PayloadResultCreator();

    public final int id;
    public final a0_2 payload;

    public PayloadResult(int id, a0_2 payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // id is field 1 and payload is field 2; the int from x goes back to N after the last
        // field.
        int x = b8.j_2.x(parcel, 20293);
        b8.j_2.n(parcel, 1, id);
        b8.j_2.p(parcel, 2, payload, i);
        b8.j_2.N(parcel, x);
    }
}
