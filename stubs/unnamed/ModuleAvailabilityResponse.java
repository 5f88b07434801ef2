package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' module availability answer. */
public final class ModuleAvailabilityResponse implements Parcelable {
    public static final Parcelable.Creator<ModuleAvailabilityResponse> CREATOR = new Parcelable.Creator<ModuleAvailabilityResponse>() {
        @Override
        public ModuleAvailabilityResponse createFromParcel(Parcel parcel) {
            return new ModuleAvailabilityResponse(parcel.readInt() != 0, parcel.readInt());
        }

        @Override
        public ModuleAvailabilityResponse[] newArray(int size) {
            return new ModuleAvailabilityResponse[size];
        }
    };
    public final boolean modulesAvailable;
    public final int availabilityStatus;

    public ModuleAvailabilityResponse(boolean modulesAvailable, int availabilityStatus) {
        this.modulesAvailable = modulesAvailable;
        this.availabilityStatus = availabilityStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields as bare ints in order, which CREATOR reads back, unlike Play services'
     * safe-parcelable class, which frames them with an object header and numbered field headers.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(modulesAvailable ? 1 : 0);
        parcel.writeInt(availabilityStatus);
    }
}
