/*
 * Round-trips four Parcelable result types through a Parcel and compares their fields. It also
 * checks how two of them map their values to a Status.
 */
package app.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultsTest {

    /**
     * Writes, rewinds and reads back through the creator; the parcel is recycled only after the
     * copy is built.
     */
    private static <T extends Parcelable> T copy(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        // Without rewinding, the read would start after the written data.
        parcel.setDataPosition(0);
        T copy = creator.createFromParcel(parcel);
        parcel.recycle();
        return copy;
    }

    @Test
    public void rebuildsFromParcel() {
        PayloadResult p = copy(new PayloadResult(3, new ResultPayload(7)), PayloadResult.CREATOR);
        assertEquals(3, p.id);
        assertEquals(7, p.payload.value);

        StatusIntentResult s = copy(
                new StatusIntentResult(2, 5, new Intent("a")), StatusIntentResult.CREATOR);
        assertEquals(2, s.statusCode);
        assertEquals(5, s.resultCode);
        assertEquals("a", s.data.getAction());

        StringListResult l = copy(
                new StringListResult("t", new ArrayList<>(Arrays.asList("x", "y"))),
                StringListResult.CREATOR);
        assertEquals(Arrays.asList("x", "y"), l.items);
        assertEquals("t", l.token);

        TwoPartResult t = copy(new TwoPartResult(4, new ConnectionResult(8), new ResultPayload(9)),
                TwoPartResult.CREATOR);
        assertEquals(4, t.code);
        // Compared with equals, so the restored ConnectionResult must match one built with the
        // same code.
        assertEquals(new ConnectionResult(8), t.first);
        assertEquals(9, t.second.value);
        // A null payload must come back as null.
        assertNull(copy(new PayloadResult(1, null), PayloadResult.CREATOR).payload);
    }

    @Test
    public void statusIntentResultSucceedsOnlyForResultCodeZero() {
        // Result code 0 gives RESULT_SUCCESS, and -1 gives RESULT_CANCELED.
        assertEquals(Status.RESULT_SUCCESS, new StatusIntentResult(2, 0, null).getStatus());
        assertEquals(Status.RESULT_CANCELED, new StatusIntentResult(2, -1, null).getStatus());
    }

    @Test
    public void stringListResultSucceedsWhenTokenIsSet() {
        // An empty token still counts as set; only a null token gives RESULT_CANCELED.
        assertEquals(Status.RESULT_SUCCESS, new StringListResult("", null).getStatus());
        assertEquals(Status.RESULT_CANCELED, new StringListResult(null, null).getStatus());
    }
}
