/*
 * Reads a SafeParcel StringListResult. Field 1 is a string list and field 2 is a string, and both
 * stay null when absent.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds a {@link StringListResult} from the fields its writeToParcel writes.
 */
public final class StringListResultCreator implements Parcelable.Creator<StringListResult> {

    @Override
    public final StringListResult createFromParcel(Parcel parcel) {
        // end is the position where this object's fields stop, taken from the object header.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        ArrayList<String> items = null;
        String token = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    items = SafeParcelReader.createStringList(parcel, header);
                    break;
                case 2:
                    token = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped, so extra fields do not break the read.
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Checks that reading stopped exactly at end before the object is built.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // The constructor takes the token first and the list second, the reverse of their field
        // ids.
        return new StringListResult(token, items);
    }

    @Override
    public final StringListResult[] newArray(int size) {
        return new StringListResult[size];
    }
}
