package unnamed;

import java.io.Closeable;

/** Stands in for AndroidX sqlite's driver connection: prepares statements. */
public interface StatementPreparer extends Closeable {
    SqlStatement prepareStatement(String sql);
}
