/*
 * Read-only view of an image's size, format, planes and metadata that must be closed after use.
 */
package unnamed;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
   int getWidth();

   int getHeight();

   int getFormat();

   ImagePlane[] getPlanes();

   ImageMetadata getMetadata();

   Image getImage();
}
