/*
 * A Parcelable.Creator that reads a SafeParcel object. Field 1 is the int id and field 2 is a
 * nested ResultPayload; they stay 0 and null when absent. Each header names its field id, so
 * fields may arrive in any order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a {@link PayloadResult} from the fields its writeToParcel writes.
 */
public final class PayloadResultCreator implements Parcelable.Creator<PayloadResult> {

    @Override
    public final PayloadResult createFromParcel(Parcel parcel) {
        // Reads the object header and returns the position where this object's data ends, and the
        // loop stops there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0;
        ResultPayload payload = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    id = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // The nested payload is rebuilt by ResultPayload.CREATOR from this field's
                    // bytes.
                    payload = SafeParcelReader.createParcelable(
                            parcel, header, ResultPayload.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so a parcel carrying extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new PayloadResult(id, payload);
    }

    @Override
    public final PayloadResult[] newArray(int size) {
        return new PayloadResult[size];
    }
}
