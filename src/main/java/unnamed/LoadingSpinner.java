package unnamed;

import android.content.Context;
import android.widget.ProgressBar;

/** The small spinner in the top bar. */
public final class LoadingSpinner extends ProgressBar {
    public LoadingSpinner(Context context) {
        super(context);
        setIndeterminate(true);
    }
}
