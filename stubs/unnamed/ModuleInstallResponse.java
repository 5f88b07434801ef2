package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' module install answer: its session. */
public final class ModuleInstallResponse implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallResponse> CREATOR = new Parcelable.Creator<ModuleInstallResponse>() {
        @Override
        public ModuleInstallResponse createFromParcel(Parcel parcel) {
            return new ModuleInstallResponse(parcel.readInt());
        }

        @Override
        public ModuleInstallResponse[] newArray(int size) {
            return new ModuleInstallResponse[size];
        }
    };
    public final int sessionId;

    public ModuleInstallResponse(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the session as one bare int, unlike Play services' safe-parcelable class, which adds
     * an object header and field headers.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sessionId);
    }
}
