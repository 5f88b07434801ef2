// Stands in for the scanner plugin's result callback: the barcodes of a frame and the frame's size.
package unnamed;

import java.util.List;

public interface ResultCallback {
    void onResults(List results, byte[] image, Integer width, Integer height);
}
