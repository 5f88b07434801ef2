/*
 * Default resolution of 640 by 480 pixels, shared as a constant Size.
 */
package unnamed;

import android.util.Size;

public abstract class ResolutionConstants {
    public static final Size DEFAULT_RESOLUTION = new Size(640, 480);
}
