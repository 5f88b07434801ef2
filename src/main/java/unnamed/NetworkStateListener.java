package unnamed;

import java.util.Map;

/** Gets the network capabilities again after each change. */
public interface NetworkStateListener {
    void onStateChanged(Map capabilities);
}
