package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' parcel helpers: a flagged parcelable, and the check that nothing is left unread. */
public abstract class ParcelUtils {
    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void ensureFullyRead(Parcel parcel) {
        int left = parcel.dataAvail();
        if (left > 0) {
            throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
        }
    }
}
