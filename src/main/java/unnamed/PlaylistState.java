package unnamed;

import java.util.List;

/** The stream's mirrors, the one in use, and when the player may move to the next one. */
public final class PlaylistState {
    public final List<MirrorInfo> mirrors;
    public MirrorInfo currentMirror;
    public boolean autoSwitch = true;
    public long lastSwitchAt = -1L;
    /** Network errors on the mirrors since the last ready state. */
    public int failures;

    public PlaylistState(List<MirrorInfo> mirrors) {
        this.mirrors = mirrors;
        this.currentMirror = mirrors.isEmpty() ? null : mirrors.get(0);
    }

    public boolean isAutoSwitchEnabled() {
        return autoSwitch && mirrors.size() > 1;
    }

    /** The mirror after the current one, wrapping; null with fewer than two. */
    public MirrorInfo select(long now) {
        if (mirrors.size() < 2) return null;
        int i = mirrors.indexOf(currentMirror);
        lastSwitchAt = now;
        return mirrors.get((i + 1) % mirrors.size());
    }

    /** The next mirror after 3 stalls or 15 s of waiting, at most once per 30 s. */
    public MirrorInfo pickNextMirror(int stalls, long waitMs, long now) {
        if (stalls < 3 && waitMs < 15_000L) return null;
        if (lastSwitchAt >= 0 && now - lastSwitchAt < 30_000L) return null;
        return select(now);
    }

    /** The mirror whose base the url starts with, or null. */
    public MirrorInfo mirrorFor(String url) {
        for (MirrorInfo m : mirrors) if (url != null && !m.base.isEmpty() && url.startsWith(m.base)) return m;
        return null;
    }
}
