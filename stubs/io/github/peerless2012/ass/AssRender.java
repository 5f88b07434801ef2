// Stands in for the libass Android renderer: keeps the frame size and the track text it is given; the track's images are kept as given, ready, and a frame is the images showing at its time.
package io.github.peerless2012.ass;

import unnamed.AlphaMode;

public final class AssRender {
    public int width;
    public int height;

    public void setFrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** The ASS text of the loaded track. */
    public String trackText;

    public void loadTrack(String text) {
        trackText = text;
    }

    /** The track's images by the time (ms) they start showing; each shows until the next entry. */
    public final java.util.TreeMap<Long, AssTex[]> track = new java.util.TreeMap<>();

    public AssFrame renderFrame(long timeMs, AlphaMode mode) {
        java.util.Map.Entry<Long, AssTex[]> shown = track.floorEntry(timeMs);
        return new AssFrame(shown != null ? shown.getValue() : new AssTex[0]);
    }
}
