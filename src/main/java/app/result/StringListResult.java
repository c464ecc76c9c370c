package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.ArrayList;
import java.util.List;

/**
 * Parcelable result holding a list and a token; it reports success when the token is set.
 */
public final class StringListResult extends AbstractSafeParcelable implements Result {

    public static final Parcelable.Creator<StringListResult> CREATOR = new StringListResultCreator();

    public final List items;
    public final String token;

    public StringListResult(String token, ArrayList items) {
        this.items = items;
        this.token = token;
    }

    @Override
    public final Status getStatus() {
        // Any non-null token, even an empty one, gives RESULT_SUCCESS; items is never checked, so
        // a null or empty list still passes.
        if (token != null) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    // Parcelable
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // items is field 1 and token is field 2; the reading side must use the same ids.
        SafeParcelWriter.writeStringList(parcel, 1, items, false);
        SafeParcelWriter.writeString(parcel, 2, token, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
