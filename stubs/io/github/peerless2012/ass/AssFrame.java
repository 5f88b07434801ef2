// Stands in for the libass Android renderer's frame: the images of one moment.
package io.github.peerless2012.ass;

public final class AssFrame {
    private final AssTex[] images;

    public AssFrame(AssTex[] images) {
        this.images = images;
    }

    public AssTex[] getImages() {
        return images;
    }
}
