package app.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/**
 * Parcelable result holding a result code and an {@link Intent}.
 */
public final class StatusIntentResult extends AbstractSafeParcelable implements Result {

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
    public final Status getStatus() {
        // Only resultCode 0 maps to RESULT_SUCCESS; every other value, including negative ones,
        // maps to RESULT_CANCELED.
        if (resultCode == 0) {
            return Status.RESULT_SUCCESS;
        }
        return Status.RESULT_CANCELED;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Fields keep ids 1, 2 and 3, and the int from beginObjectHeader must be passed to
        // finishObjectHeader after the last field.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, statusCode);
        SafeParcelWriter.writeInt(parcel, 2, resultCode);
        SafeParcelWriter.writeParcelable(parcel, 3, data, flags, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
