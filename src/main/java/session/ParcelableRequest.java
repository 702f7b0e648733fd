/*
 * A request whose parcel form is its payload string alone, written with writeString; flags are
 * ignored and describeContents is always 0.
 */
package session;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelableRequest implements Parcelable {
    public final String payload;

    public ParcelableRequest(String payload) {
        this.payload = payload;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(payload);
    }
}
