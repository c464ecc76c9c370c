/*
 * Reads a SafeParcel TwoPartResult. Field 1 is an int code, field 2 a ConnectionResult and field 3
 * a ResultPayload, and missing fields stay 0 or null. Each header names its own id, so the fields
 * may come in any order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a {@link TwoPartResult} from the fields its writeToParcel writes.
 */
public final class TwoPartResultCreator implements Parcelable.Creator<TwoPartResult> {

    @Override
    public final TwoPartResult createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop, taken from the object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int code = 0;
        ConnectionResult first = null;
        ResultPayload second = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    code = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    // Each nested object is rebuilt by its own CREATOR from the bytes that its
                    // field header bounds.
                    first = SafeParcelReader.createParcelable(
                            parcel, header, ConnectionResult.CREATOR);
                    break;
                case 3:
                    second = SafeParcelReader.createParcelable(
                            parcel, header, ResultPayload.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new TwoPartResult(code, first, second);
    }

    @Override
    public final TwoPartResult[] newArray(int size) {
        return new TwoPartResult[size];
    }
}
