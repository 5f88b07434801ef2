// Stands in for the libass Android renderer: keeps the frame size; the loaded track is kept as ready images, and a frame is the images showing at its time.
package io.github.peerless2012.ass;

import unnamed.AlphaMode;

public final class AssRender {
    public int width;
    public int height;

    public void setFrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The track's images by the time (ms) they start showing; each shows until the next entry. */
    public final java.util.TreeMap<Long, AssTex[]> track = new java.util.TreeMap<>();

    public AssFrame renderFrame(long timeMs, AlphaMode mode) {
        java.util.Map.Entry<Long, AssTex[]> shown = track.floorEntry(timeMs);
        return new AssFrame(shown != null ? shown.getValue() : new AssTex[0]);
    }
}
