package unnamed;

import java.io.InputStream;

/** Stands in for media3's DataSourceInputStream. */
public abstract class SourceInputStream extends InputStream {
}
