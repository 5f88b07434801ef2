/*
 * Wraps a NativeConnection and picks the statement class from the SQL text. After trimming, text
 * whose first three letters match one of the query prefixes in any case becomes a QueryStatement
 * with empty binding arrays. Anything else, including text shorter than three characters, becomes
 * an ExecStatement. Closing closes the wrapped connection.
 */
package unnamed;

import java.io.IOException;
import java.util.Locale;

public final class SqlConnection implements StatementPreparer {

    public final NativeConnection delegate;

    public SqlConnection(NativeConnection nativeConnection) {
        nativeConnection.getClass();
        this.delegate = nativeConnection;
    }

    @Override
    public final SqlStatement prepareStatement(String str) {
        str.getClass();
        NativeConnection nativeConnection = this.delegate;
        nativeConnection.getClass();
        String trimmed = StringUtils.trim(str).toString();
        if (trimmed.length() >= 3) {
            String upperCase = trimmed.substring(0, 3).toUpperCase(Locale.ROOT);
            upperCase.getClass();
            // The hash comparison only narrows which prefix to test with equals, so a match still
            // needs the exact upper-cased prefix; for example " select 1" and "with x" both give a
            // QueryStatement.
            int hashCode = upperCase.hashCode();
            // PRAGMA, SELECT and WITH statements get a query statement
            if (hashCode != 79487 ? hashCode != 81978 ? hashCode == 85954 && upperCase.equals("WIT") : upperCase.equals("SEL")
                    : upperCase.equals("PRA")) {
                // The statement receives the original untrimmed text; trimming is used only to
                // classify it.
                QueryStatement queryStatement = new QueryStatement(nativeConnection, str);
                queryStatement.bindingTypes = new int[0];
                queryStatement.longBindings = new long[0];
                queryStatement.doubleBindings = new double[0];
                queryStatement.stringBindings = new String[0];
                queryStatement.blobBindings = new byte[0][];
                return queryStatement;
            }
        }
        return new ExecStatement(nativeConnection, str);
    }

    @Override
    public final void close() throws IOException {
        this.delegate.close();
    }
}
