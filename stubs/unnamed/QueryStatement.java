package unnamed;

/** Stands in for AndroidX sqlite's query statement: the SQL and its bindings by type. */
public final class QueryStatement extends SqlStatement {
    public int[] bindingTypes;
    public long[] longBindings;
    public double[] doubleBindings;
    public String[] stringBindings;
    public byte[][] blobBindings;

    public QueryStatement(NativeConnection connection, String sql) {
        super(connection, sql);
    }
}
