// Stands in for Play services' ResolveAccountResponse: status and account-accessor binder.
package unnamed;

import android.os.IBinder;

public final class ResolveAccountResult {
    public ConnectionOutcome status;
    public IBinder binder;
}
