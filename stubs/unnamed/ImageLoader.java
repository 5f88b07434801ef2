// Stands in for the image loader that decodes through ImageDecoder: keeps the decoded header's size.
package unnamed;

import android.graphics.ImageDecoder;
import android.util.Size;

public final class ImageLoader {
    public Size sourceSize;

    public static void handleHeader(ImageLoader owner, ImageDecoder decoder, ImageDecoder.ImageInfo info) {
        owner.sourceSize = info.getSize();
    }
}
