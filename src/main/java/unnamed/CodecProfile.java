/*
 * Wraps an integer code and a string label that together decide how the object prints and how it
 * splits text as a SplitStrategy. Codes 0 to 2 print just the label, code 8 wraps it in angle
 * brackets, and other codes fall back to Object's default toString. The Dolby Vision factory
 * parses a configuration record into a label with code 4. appendJoined uses the label as the
 * separator between an iterator's parts.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;
import java.util.Objects;

public class CodecProfile
implements SplitStrategy {

    /**
     * Each preset stores its own name as the label and has code 0, 1 or 2, so toString returns
     * that name.
     */
    public static final CodecProfile NONE = new CodecProfile(0, "NONE", false);
    public static final CodecProfile FULL = new CodecProfile(0, "FULL", false);
    public static final CodecProfile FLAT = new CodecProfile(1, "FLAT", false);
    public static final CodecProfile HALF_OPENED = new CodecProfile(1, "HALF_OPENED", false);
    public static final CodecProfile FOLD = new CodecProfile(2, "FOLD", false);
    public static final CodecProfile HINGE = new CodecProfile(2, "HINGE", false);
    public final int code;
    public final String label;

    /**
     * Both switch branches do the same work: the label must be non-null, and a null label throws
     * NullPointerException before the field is set.
     */
    public CodecProfile(String string, int code) {
        this.code = code;
        switch (code) {
            case 5: {
                Objects.requireNonNull(string);
                this.label = string;
                return;
            }
            default: {
                Objects.requireNonNull(string);
                this.label = string;
                return;
            }
        }
    }

    /**
     * Stores the label as given, without the null check of the other constructor.
     */
    public CodecProfile(int code, String string, boolean unused) {
        this.code = code;
        this.label = string;
    }

    // Builds a Dolby Vision codec string such as "dvhe.05.06" from the profile and level bytes.
    public static CodecProfile fromDolbyVisionConfig(ParsableByteArray reader) {
        // Skips two bytes. The profile is the top seven bits of the next byte, and the level
        // combines that byte's low bit (as bit 5) with the top five bits of the byte after it.
        // Example: bytes 0x0A and 0x30 give profile 5 and level 6, so the codec is dvhe.05.06.
        reader.skipBytes(2);
        int header = reader.readUnsignedByte();
        int profile = header >> 1;
        int level = reader.readUnsignedByte() >> 3 & 0x1f | (header & 1) << 5;
        String codec;
        // Profiles 4, 5, 7 and 8 map to dvhe, 9 to dvav and 10 to dav1; any other profile returns
        // null.
        if (profile != 4 && profile != 5 && profile != 7 && profile != 8) {
            if (profile == 9) {
                codec = "dvav";
            } else {
                if (profile != 10) {
                    return null;
                }
                codec = "dav1";
            }
        } else {
            codec = "dvhe";
        }
        // Numbers below 10 get a leading zero, so each part has at least two digits; profile 10
        // gives dav1.10 followed by the level.
        String result = new StringBuilder().append(codec).append(profile < 10 ? ".0" : ".").append(profile)
                .append(level < 10 ? ".0" : ".").append(level).toString();
        return new CodecProfile(4, result, false);
    }

    /**
     * A CharSequence is returned as it is, and any other object goes through toString; a null
     * argument throws.
     */
    public static CharSequence toCharSequence(Object object) {
        Objects.requireNonNull(object);
        if (object instanceof CharSequence) {
            return (CharSequence) object;
        }
        return object.toString();
    }

    // Appends the iterator's parts to the builder, separated by the label.
    public void appendJoined(StringBuilder builder, Iterator iterator) {
        try {
            // An empty iterator leaves the builder unchanged, and the label goes only between
            // parts, never before the first or after the last.
            if (iterator.hasNext()) {
                ((Appendable) builder).append(toCharSequence(iterator.next()));
                while (iterator.hasNext()) {
                    ((Appendable) builder).append((CharSequence) this.label);
                    ((Appendable) builder).append(toCharSequence(iterator.next()));
                }
            }
            return;
        } catch (IOException e) {
            // StringBuilder appends do not throw IOException, but the Appendable signature
            // requires this handler; any such exception is passed to Failures.rethrow.
            Failures.rethrow(e);
            return;
        }
    }

    @Override
    public String toString() {
        int code = this.code;
        String string = this.label;
        switch (code) {
            case 0:
            case 1:
            case 2:
                return string;
            case 8:
                return "<" + string + ">";
            default:
                return super.toString();
        }
    }

    @Override
    public Iterator split(TextSplitter splitter, CharSequence sequence) {
        // Returns a SplitIterator holding this profile, the splitter, the sequence and the fixed
        // value 1.
        return new SplitIterator(this, splitter, sequence, 1);
    }
}
