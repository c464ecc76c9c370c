/*
 * Reads a SafeParcel StatusIntentResult. Field 1 is statusCode, field 2 is resultCode and field 3
 * is an Intent, defaulting to 0, 0 and null when absent. Each header names its own id, so the
 * fields may come in any order.
 */
package app.result;

import android.content.Intent;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Rebuilds a {@link StatusIntentResult} from the fields its writeToParcel writes.
 */
public final class StatusIntentResultCreator implements Parcelable.Creator<StatusIntentResult> {

    @Override
    public final StatusIntentResult createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop, taken from the object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int statusCode = 0;
        int resultCode = 0;
        Intent data = null;
        // Each read advances the parcel position, so the loop runs once per field until end.
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    statusCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    resultCode = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    // Intent.CREATOR rebuilds the nested Intent from the bytes of this field.
                    data = SafeParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so extra fields do no harm.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new StatusIntentResult(statusCode, resultCode, data);
    }

    @Override
    public final StatusIntentResult[] newArray(int size) {
        return new StatusIntentResult[size];
    }
}
