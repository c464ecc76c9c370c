package app.result;

import a4.c0_2;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable holding a code and two parcelable parts.
 */
public final class TwoPartResult extends b4.a_2 {

    public static final Parcelable.Creator<TwoPartResult> CREATOR = new TwoPartResultCreator();

    public final int code;
    public final x3.b_2 first;
    public final c0_2 second;

    public TwoPartResult(int code, x3.b_2 first, c0_2 second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // code, first and second are fields 1, 2 and 3, and both parts get the same flags i; the
        // int from x goes to N at the end.
        int x = b8.j_2.x(parcel, 20293);
        b8.j_2.n(parcel, 1, code);
        b8.j_2.p(parcel, 2, first, i);
        b8.j_2.p(parcel, 3, second, i);
        b8.j_2.N(parcel, x);
    }
}
