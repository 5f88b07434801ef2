/*
 * Wraps a FileOutputStream so that close runs flush, a sync of the file descriptor and the final
 * close, and does so only once. Writes and flush go straight to the file stream.
 */
package unnamed;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class AtomicFileOutputStream extends OutputStream {
    public boolean closed = false;
    public final FileOutputStream fileStream;

    public AtomicFileOutputStream(File file) throws FileNotFoundException {
        this.fileStream = new FileOutputStream(file);
    }

    @Override
    public final void close() throws IOException {
        FileOutputStream fileOutputStream = this.fileStream;
        // A repeated close returns at once, so the descriptor is not synced or closed twice.
        if (this.closed) {
            return;
        }
        this.closed = true;
        flush();
        try {
            // Asks the OS to push the written bytes to storage before closing.
            fileOutputStream.getFD().sync();
        } catch (IOException e) {
            // A failed sync is only logged, and the stream is still closed below.
            AppLogger.warn("AtomicFile", "Failed to sync file descriptor:", e);
        }
        fileOutputStream.close();
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(int value) throws IOException {
        this.fileStream.write(value);
    }

    @Override
    public final void write(byte[] b) throws IOException {
        this.fileStream.write(b);
    }

    @Override
    public final void write(byte[] b, int offset, int count) throws IOException {
        this.fileStream.write(b, offset, count);
    }
}
