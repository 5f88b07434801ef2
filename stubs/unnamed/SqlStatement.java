package unnamed;

/** Stands in for AndroidX sqlite's statement: its SQL on a connection. */
public abstract class SqlStatement {
    public final NativeConnection connection;
    public final String sql;

    public SqlStatement(NativeConnection connection, String sql) {
        this.connection = connection;
        this.sql = sql;
    }
}
