package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** Stands in for a library's text defaults: the charset text is read with. */
public abstract class TextDefaults {
    public static final Charset charset = StandardCharsets.UTF_8;
}
