package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable holding an id and a payload.
 */
public final class PayloadResult extends AbstractSafeParcelable {

    public static final Parcelable.Creator<PayloadResult> CREATOR = new PayloadResultCreator();

    public final int id;
    public final ResultPayload payload;

    public PayloadResult(int id, ResultPayload payload) {
        this.id = id;
        this.payload = payload;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // id is field 1 and payload is field 2; the int from beginObjectHeader goes back to
        // finishObjectHeader after the last field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, id);
        SafeParcelWriter.writeParcelable(parcel, 2, payload, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
