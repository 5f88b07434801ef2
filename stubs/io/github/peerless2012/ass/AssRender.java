// Stands in for the libass Android renderer: keeps the frame size and hands out empty frames; renders nothing.
package io.github.peerless2012.ass;

import unnamed.AlphaMode;

public final class AssRender {
    public int width;
    public int height;

    public void setFrameSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public AssFrame renderFrame(long timeMs, AlphaMode mode) {
        return new AssFrame(new AssTex[0]);
    }
}
