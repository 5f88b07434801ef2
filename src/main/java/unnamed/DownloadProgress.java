package unnamed;

/** One download status report from the Dart side. */
public final class DownloadProgress {
    public final boolean active;
    public final boolean running;
    public final int count;
    public final int percent;
    public final String title;
    public final String waiting;
    public final boolean pending;

    public DownloadProgress(boolean active, boolean running, int count, int percent, String title, String waiting, boolean pending) {
        this.active = active;
        this.running = running;
        this.count = count;
        this.percent = percent;
        this.title = title;
        this.waiting = waiting;
        this.pending = pending;
    }

    /**
     * Each set bit of defaults (bit 0 active … bit 6 pending) takes that field's default (false, 0
     * or ""); a clear bit sets the flag. 127 is the idle state; 62 an active, pending one.
     */
    public DownloadProgress(int defaults) {
        this((defaults & 1) == 0, (defaults & 2) == 0, 0, 0, "", "", (defaults & 64) == 0);
    }
}
