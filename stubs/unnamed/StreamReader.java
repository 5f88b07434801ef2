package unnamed;

/** Stands in for AndroidX Room's pooled connection: the prepared-statement connection a block uses. */
public final class StreamReader {
    public final SqlConnection connection;

    public StreamReader(SqlConnection connection) {
        this.connection = connection;
    }
}
