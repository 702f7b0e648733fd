/*
 * Writes an optional request into a parcel behind a leading int flag, so a reader can tell an
 * absent request from a present one.
 */
package binder;

import android.os.Parcel;

import session.ParcelableRequest;

public final class ParcelHelper {
    private ParcelHelper() {
    }

    /** Writes 0 for a null request, else 1 and then the request. */
    public static void write(Parcel parcel, ParcelableRequest request) {
        if (request == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            // Flags 0 go to writeToParcel; ParcelableRequest writes only its payload string after
            // the flag.
            request.writeToParcel(parcel, 0);
        }
    }
}
