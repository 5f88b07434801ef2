package vn.lanlalia.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Build;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import unnamed.MediaStoreProvider;
import unnamed.PluginRegistrant;

/** The MediaStore download channel as Dart calls it, against the media provider stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MediaStoreChannelTest {
    private static final String CH = PluginRegistrant.MEDIA_STORE;
    private MediaStoreProvider media;
    private Dart dart;

    @Before
    public void setUp() {
        Dart.reset();
        media = Robolectric.setupContentProvider(MediaStoreProvider.class, "media");
        Application app = RuntimeEnvironment.getApplication();
        dart = new Dart(app);
    }

    private Object ok(Object envelope) {
        assertEquals(1, ((List) envelope).size());
        return ((List) envelope).get(0);
    }

    private byte[] fileOf(String uri) throws Exception {
        return Files.readAllBytes(media.fileOf(Long.parseLong(Uri.parse(uri).getLastPathSegment())).toPath());
    }

    @Test
    public void downloadIsWrittenPendingThenPublished() throws Exception {
        Map opened = (Map) ok(dart.call(CH, "open", "name", "Tập 1.mkv"));
        String uri = (String) opened.get("uri");
        assertEquals(0L, opened.get("offset"));
        assertEquals("Download/LANLALIA/Tập 1.mkv", opened.get("path"));
        ContentValues row = media.rows.values().iterator().next();
        assertEquals("video/x-matroska", row.getAsString("mime_type"));
        assertEquals(1, (int) row.getAsInteger("is_pending"));

        ok(dart.call(CH, "write", "uri", uri, "bytes", new byte[]{1, 2}));
        ok(dart.call(CH, "write", "uri", uri, "bytes", new byte[]{3}));
        assertEquals("Download/LANLALIA/Tập 1.mkv", ok(dart.call(CH, "finish", "uri", uri)));
        assertArrayEquals(new byte[]{1, 2, 3}, fileOf(uri));
        assertEquals(0, (int) row.getAsInteger("is_pending"));
    }

    @Test
    public void anUnfinishedFileResumesAtItsSizeAndCanBeEmptied() throws Exception {
        String uri = (String) ((Map) ok(dart.call(CH, "open", "name", "a.mp4", "mime", "video/mp4"))).get("uri");
        dart.call(CH, "write", "uri", uri, "bytes", new byte[]{1, 2, 3, 4});
        ok(dart.call(CH, "abort", "uri", uri));
        Map resumed = (Map) ok(dart.call(CH, "open", "name", "a.mp4"));
        assertEquals(uri, resumed.get("uri"));
        assertEquals(4L, resumed.get("offset"));
        dart.call(CH, "write", "uri", uri, "bytes", new byte[]{5});
        assertArrayEquals(new byte[]{1, 2, 3, 4, 5}, fileOf(uri));

        ok(dart.call(CH, "truncate", "uri", uri));
        assertEquals(0, fileOf(uri).length);
        ok(dart.call(CH, "abort", "uri", uri, "delete", true));
        assertTrue(media.rows.isEmpty());
        assertEquals("IO_FAILED", ((List) dart.call(CH, "write", "uri", uri, "bytes", new byte[]{1})).get(0));
    }

    @Test
    public void badNamesAndMissingArgumentsAreRefused() {
        for (String name : new String[]{"a/b.mkv", "a\\b", "a\u0007b", "x".repeat(201), " "}) {
            assertEquals(name, "BAD_ARGS", ((List) dart.call(CH, "open", "name", name)).get(0));
        }
        assertEquals("BAD_ARGS", ((List) dart.call(CH, "write", "uri", "content://media/x/1")).get(0));
        assertEquals("BAD_ARGS", ((List) dart.call(CH, "finish")).get(0));
        assertEquals(null, dart.call(CH, "rename"));
        assertFalse(media.rows.size() > 0);
    }

    @Test
    public void belowAndroid10EveryCallIsUnsupported() {
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        assertEquals("UNSUPPORTED", ((List) dart.call(CH, "open", "name", "a.mkv")).get(0));
        assertEquals("UNSUPPORTED", ((List) dart.call(CH, "finish", "uri", "content://media/x/1")).get(0));
    }
}
