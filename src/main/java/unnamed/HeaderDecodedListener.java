/*
 * Forwards ImageDecoder's header-decoded callback to ImageLoader's static handler with the owner,
 * decoder and image info; the source argument is dropped.
 */
package unnamed;

import android.graphics.ImageDecoder;

public final class HeaderDecodedListener implements ImageDecoder.OnHeaderDecodedListener {
    public final ImageLoader owner;

    public HeaderDecodedListener(ImageLoader imageLoader) {
        this.owner = imageLoader;
    }

    @Override
    public final void onHeaderDecoded(ImageDecoder imageDecoder, ImageDecoder.ImageInfo imageInfo, ImageDecoder.Source source) {
        ImageLoader.handleHeader(this.owner, imageDecoder, imageInfo);
    }
}
