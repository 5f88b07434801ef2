package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/** Stands in for Play services' module install progress: session and state. */
public final class ModuleInstallProgress implements Parcelable {
    public static final Parcelable.Creator<ModuleInstallProgress> CREATOR = new Parcelable.Creator<ModuleInstallProgress>() {
        @Override
        public ModuleInstallProgress createFromParcel(Parcel parcel) {
            return new ModuleInstallProgress(parcel.readInt(), parcel.readInt());
        }

        @Override
        public ModuleInstallProgress[] newArray(int size) {
            return new ModuleInstallProgress[size];
        }
    };
    public final int sessionId;
    public final int installState;

    public ModuleInstallProgress(int sessionId, int installState) {
        this.sessionId = sessionId;
        this.installState = installState;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the two fields as bare ints, unlike Play services' safe-parcelable classes, which add
     * an object header and numbered field headers.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(sessionId);
        parcel.writeInt(installState);
    }
}
