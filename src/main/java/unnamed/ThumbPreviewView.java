package unnamed;

import android.content.Context;
import android.widget.ImageView;

/** The thumbnail shown above the seek bar while scrubbing. */
public final class ThumbPreviewView extends ImageView {
    public ThumbnailCue content;

    public ThumbPreviewView(Context context) {
        super(context);
    }
}
