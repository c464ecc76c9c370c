/*
 * A Parcelable holding one int, written as a single int and read back the same way.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Payload carried by a {@link PayloadResult} or a {@link TwoPartResult}.
 */
public final class ResultPayload implements Parcelable {

    public static final Creator<ResultPayload> CREATOR = new Creator<ResultPayload>() {
        @Override
        public ResultPayload createFromParcel(Parcel parcel) {
            // Reads exactly what writeToParcel writes, so the two methods must change together.
            return new ResultPayload(parcel.readInt());
        }

        @Override
        public ResultPayload[] newArray(int size) {
            return new ResultPayload[size];
        }
    };

    public final int value;

    public ResultPayload(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        // Returns 0 because only an int is written and no file descriptor travels with it.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(value);
    }
}
