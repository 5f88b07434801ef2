/*
 * A Worker backed by the Connection held in a Wrapper. execute opens a stream on it, wraps the
 * stream in SqlConnection and then StreamReader, and returns whatever the given block produces for
 * that reader and continuation. close closes the connection.
 */
package unnamed;

import java.io.IOException;

public final class ConnectionStreamSource implements Worker {
    public final Wrapper database;

    public ConnectionStreamSource(Wrapper database) {
        this.database = database;
    }

    @Override
    public final void close() throws IOException {
        ((Connection)database.obj)
                .close();
    }

    @Override
    public final Object execute(
            boolean disposer,
            ConnectionBlock handler,
            ContinuationBase continuation
    ) {
        // A new stream is opened on each call.
        return handler.handle(
                new StreamReader(
                        new SqlConnection(
                                ((Connection)database.obj)
                                        .openStream()
                        )
                ),
                continuation
        );
    }
}
