package unnamed;

import android.telephony.TelephonyCallback;

/** Stands in for a library's telephony callback bound to its owner. */
public final class TelephonyCallbackAdapter extends TelephonyCallback {
    public final ExecutorHolder owner;

    public TelephonyCallbackAdapter(ExecutorHolder owner) {
        this.owner = owner;
    }
}
