/*
 * Checks the file provider behind the "vn.lanlalia.app.update" authority. A file written under the
 * cache's "updates" folder gets a content URI and can be read through the ContentResolver: its
 * type, its bytes, and its name and size from a query. A file outside that folder is refused a
 * URI, and a URI whose encoded path climbs out of the folder cannot be opened.
 */
package vn.lanlalia.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.webkit.MimeTypeMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.BaseFileProvider;

@RunWith(RobolectricTestRunner.class)
public class UpdateFileProviderTest {
    private static final String AUTHORITY = "vn.lanlalia.app.update";

    @Test
    public void servesFilesUnderItsPathsOnly() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The test MIME map starts without an apk entry, so the mapping is added for getType to
        // resolve the package-archive type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("apk", "application/vnd.android.package-archive");
        File dir = new File(app.getCacheDir(), "updates");
        dir.mkdirs();
        File apk = new File(dir, "bản mới.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            out.write(new byte[1234]);
        }
        Uri uri = BaseFileProvider.getUriForFile(app, AUTHORITY, apk);
        // The "updates" folder becomes the path segment, and the Vietnamese name with its space is
        // UTF-8 percent-encoded.
        assertEquals("content://vn.lanlalia.app.update/updates/b%E1%BA%A3n%20m%E1%BB%9Bi.apk", uri.toString());

        ContentResolver resolver = app.getContentResolver();
        assertEquals("application/vnd.android.package-archive", resolver.getType(uri));
        try (InputStream in = resolver.openInputStream(uri)) {
            assertEquals(1234, in.readAllBytes().length);
        }
        try (Cursor cursor = resolver.query(uri, null, null, null, null)) {
            cursor.moveToFirst();
            // Column 0 holds the decoded display name and column 1 the size, 1234 bytes.
            assertEquals("bản mới.apk", cursor.getString(0));
            assertEquals(1234, cursor.getLong(1));
        }

        File outside = new File(app.getFilesDir(), "secret.txt");
        outside.createNewFile();
        // The files directory is not among the provider's paths, so no URI can be made for a file
        // there.
        assertThrows(IllegalArgumentException.class, () -> BaseFileProvider.getUriForFile(app, AUTHORITY, outside));
        // The encoded "../" segments would lead from updates into the files directory; opening the
        // URI must throw SecurityException rather than serve the file.
        Uri escaping = Uri.parse("content://" + AUTHORITY + "/updates/..%2F..%2Ffiles%2Fsecret.txt");
        assertThrows(SecurityException.class, () -> resolver.openFileDescriptor(escaping, "r"));
    }
}
