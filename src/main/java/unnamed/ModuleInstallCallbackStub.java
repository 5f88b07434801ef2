/*
 * Binder stub that receives module-install callbacks and settles a TaskCompletionSource.
 * onTransact dispatches on the transaction code, unparcels a Status and its payload, and checks
 * that the whole parcel was consumed. Only then does kind decide whether this instance handles the
 * callback. Kind 0 handles only code 1, which carries a ModuleAvailabilityResponse, and kind 1
 * handles only code 2, which carries a ModuleInstallProgress. Any other pairing throws, and codes
 * 3 and 4 are read and then rejected for every kind.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class ModuleInstallCallbackStub extends RpcStub implements IInterface {
    public final int kind;
    public final TaskCompletionSource taskSource;

    public ModuleInstallCallbackStub(TaskCompletionSource source, int kind) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", 0);
        this.kind = kind;
        this.taskSource = source;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        TaskCompletionSource source = this.taskSource;
        int kind = this.kind;
        if (code == 1) {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ModuleAvailabilityResponse moduleAvailabilityResponse = (ModuleAvailabilityResponse) ParcelUtils.readParcelable(data, ModuleAvailabilityResponse.CREATOR);
            // Each branch reads its parcelables in the order they were written, and
            // ensureFullyRead checks that no data remains before anything is completed.
            ParcelUtils.ensureFullyRead(data);
            switch (kind) {
                case 0:
                    // Passes the status and payload on to settle the shared task source.
                    ModuleInstallHelper.completeTask(status, moduleAvailabilityResponse, source);
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        } else if (code == 2) {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ModuleInstallProgress moduleInstallProgress = (ModuleInstallProgress) ParcelUtils.readParcelable(data, ModuleInstallProgress.CREATOR);
            ParcelUtils.ensureFullyRead(data);
            switch (kind) {
                case 1:
                    ModuleInstallHelper.completeTask(status, moduleInstallProgress, source);
                    return true;
                default:
                    throw new UnsupportedOperationException();
            }
        } else if (code == 3) {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ModuleInstallResponse moduleInstallResponse = (ModuleInstallResponse) ParcelUtils.readParcelable(data, ModuleInstallResponse.CREATOR);
            ParcelUtils.ensureFullyRead(data);
            throw new UnsupportedOperationException();
        } else if (code != 4) {
            return false;
        } else {
            Status status = (Status) ParcelUtils.readParcelable(data, Status.CREATOR);
            ParcelUtils.ensureFullyRead(data);
            throw new UnsupportedOperationException();
        }
    }
}
