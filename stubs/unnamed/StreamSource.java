// Stands in for the media engine's HTTP source. Reads a spec's byte window with a Range request (no headers: the spec carries none) and tells its transfer listener of each read.
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public final class StreamSource {
    public final TransferObserver transferListener;
    public HttpURLConnection connection;
    public InputStream input;
    public long lastReadMs;

    public StreamSource(TransferObserver transferListener) {
        this.transferListener = transferListener;
    }

    public void open(StreamSpec spec) throws IOException {
        connection = (HttpURLConnection) new URL(spec.uri.toString()).openConnection();
        connection.setRequestProperty("Range", "bytes=" + spec.position + "-" + (spec.position + spec.length - 1));
        int code = connection.getResponseCode();
        if (code / 100 != 2) throw new IOException("HTTP " + code);
        input = connection.getInputStream();
        // A server that ignores the range sends the whole file: its window starts at the position.
        if (code == 200) input.skipNBytes(spec.position);
        lastReadMs = System.nanoTime() / 1_000_000L;
    }

    public int read(byte[] buffer, int offset, int length) throws IOException {
        int read = input.read(buffer, offset, length);
        if (read > 0) {
            long now = System.nanoTime() / 1_000_000L;
            transferListener.onTransfer(read, now - lastReadMs);
            lastReadMs = now;
        }
        return read;
    }

    public void close() {
        if (connection != null) connection.disconnect();
    }
}
