package unnamed;

import java.util.Objects;

/** The video's dynamic range and Dolby Vision profile, with whether HDR output and the profile are supported. */
public final class HdrState {
    public final VideoDynamicRange range;
    public final Integer dvProfile;
    public final boolean hdrOutput;
    public final boolean profileSupported;

    public HdrState(VideoDynamicRange range, Integer dvProfile, boolean hdrOutput, boolean profileSupported) {
        this.range = range;
        this.dvProfile = dvProfile;
        this.hdrOutput = hdrOutput;
        this.profileSupported = profileSupported;
    }

    /** The defaults constructor: mask bits mark the arguments left at their defaults (null, false, false). */
    public HdrState(VideoDynamicRange range, Integer dvProfile, int mask) {
        this(range, (mask & 2) != 0 ? null : dvProfile, false, false);
    }

    @Override public boolean equals(Object o) {
        if (!(o instanceof HdrState)) return false;
        HdrState h = (HdrState) o;
        return range == h.range && Objects.equals(dvProfile, h.dvProfile) && hdrOutput == h.hdrOutput && profileSupported == h.profileSupported;
    }

    @Override public int hashCode() { return Objects.hash(range, dvProfile, hdrOutput, profileSupported); }

    @Override public String toString() { return "HdrState(range=" + range + ", dvProfile=" + dvProfile + ")"; }
}
