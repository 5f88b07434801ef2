/*
 * Wraps another StreamDataSource, passing every call through while summing the bytes returned by
 * read and snapshotting the URI and response headers after each open. The snapshot is taken in a
 * finally block, so it is refreshed even when the delegate's open throws.
 */
package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class CountingDataSource implements StreamDataSource {

    public final StreamDataSource dataSource;
    /**
     * Running total over all reads since construction; open does not reset it, so it spans every
     * request opened.
     */
    public long bytesTransferred;
    /**
     * Set from the request before opening, then replaced by the delegate's URI only if non-null,
     * so it keeps the requested URI when the delegate reports none.
     */
    public Uri uri;
    public Map responseHeaders;

    public CountingDataSource(StreamDataSource dataSource) {
        dataSource.getClass();
        this.dataSource = dataSource;
        this.uri = Uri.EMPTY;
        this.responseHeaders = Collections.EMPTY_MAP;
    }

    @Override
    public void addTransferListener(TransferObserver listener) {
        listener.getClass();
        this.dataSource.addTransferListener(listener);
    }

    @Override
    public long open(DataRequest dataSpec) throws UnsupportedEncodingException, ThrowableWrapper, ManifestException, DataReadException {
        this.uri = dataSpec.uri;
        this.responseHeaders = Collections.EMPTY_MAP;
        try {
            return this.dataSource.open(dataSpec);
        } finally {
            Uri currentUri = this.dataSource.getUri();
            if (currentUri != null) {
                this.uri = currentUri;
            }
            this.responseHeaders = this.dataSource.getResponseHeaders();
        }
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws ReadException, ThrowableWrapper, AssetException, ContentException, HttpStatusException, WrappedException, FileAccessException {
        int bytesRead = this.dataSource.read(buffer, offset, length);
        // -1 marks end of input and is not counted; reads of 100 and 50 followed by -1 leave a
        // total of 150.
        if (bytesRead != -1) {
            this.bytesTransferred += bytesRead;
        }
        return bytesRead;
    }

    @Override
    public Uri getUri() {
        return this.dataSource.getUri();
    }

    @Override
    public Map getResponseHeaders() {
        return this.dataSource.getResponseHeaders();
    }

    @Override
    public void close() {
        this.dataSource.close();
    }
}
