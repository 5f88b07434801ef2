package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' generated SafeParcelable creators; kind 14 reads a LatLng. */
public final class SafeParcelCreator implements Parcelable.Creator {
    public final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads a LatLng whatever kind holds, and skips the object header id check after which Play
     * services' reader throws on a mismatch.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {
        double latitude = 0;
        double longitude = 0;
        parcel.readInt();
        int end = parcel.readInt() + parcel.dataPosition();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int size = (header & 0xFFFF0000) == 0xFFFF0000 ? parcel.readInt() : header >>> 16;
            int next = parcel.dataPosition() + size;
            switch (header & 0xFFFF) {
                case 1 -> latitude = parcel.readDouble();
                case 2 -> longitude = parcel.readDouble();
                default -> { }
            }
            parcel.setDataPosition(next);
        }
        return new LatLng(latitude, longitude);
    }

    @Override
    public Object[] newArray(int size) {
        return new LatLng[size];
    }
}
