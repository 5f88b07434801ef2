package unnamed;

import android.net.Uri;

import java.io.UnsupportedEncodingException;
import java.util.Map;

/** Stands in for the media engine's data source: opened on a request, read, then closed. */
public interface StreamDataSource {
    void addTransferListener(TransferObserver listener);

    long open(DataRequest request) throws UnsupportedEncodingException, ThrowableWrapper, ManifestException, DataReadException;

    int read(byte[] buffer, int offset, int length) throws ReadException, ThrowableWrapper, AssetException, ContentException, HttpStatusException, WrappedException, FileAccessException;

    Uri getUri();

    Map getResponseHeaders();

    void close();
}
