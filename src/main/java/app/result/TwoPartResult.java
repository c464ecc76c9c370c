package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding a code and two parcelable parts.
 */
public final class TwoPartResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<TwoPartResult> CREATOR = new TwoPartResultCreator();

    public final int code;
    public final ConnectionResult first;
    public final ResultPayload second;

    public TwoPartResult(int code, ConnectionResult first, ResultPayload second) {
        this.code = code;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // code, first and second are fields 1, 2 and 3, and both parts get the same flags; the
        // int from beginObjectHeader goes to finishObjectHeader at the end.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, code);
        SafeParcelWriter.writeParcelable(parcel, 2, first, flags, false);
        SafeParcelWriter.writeParcelable(parcel, 3, second, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
