/*
 * Manages downloads into an app folder under the shared Downloads collection through MediaStore.
 * createPendingFile either finds a pending entry with that name and returns its uri, current size
 * as offset, and path, or inserts a new pending entry with offset 0. getFileDisplayPath reads a
 * URI's folder and name. closeStream flushes and closes the stream kept in the static
 * downloadStreams map under a file URI, dropping its entry and swallowing errors.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import kotlin.Result;
import kotlin.Unit;

public abstract class MediaDownloads {
    /**
     * Output streams keyed by file URI string, shared by all callers through this static field.
     */
    public static final HashMap downloadStreams = new HashMap();

    public static void closeStream(String fileUri) {
        // The entry is removed first, so it is gone even if flush or close then fail.
        OutputStream removed = (OutputStream) downloadStreams.remove(fileUri);
        if (removed != null) {
            // Flush and close each have their own try, so close still runs when flush throws. Both
            // outcomes are wrapped in Result and discarded.
            try {
                removed.flush();
                Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th) {
                Result.constructor_impl(new Result.Failure(th));
            }
            Object closeResult;
            try {
                removed.close();
                closeResult = Result.constructor_impl(Unit.INSTANCE);
            } catch (Throwable th2) {
                closeResult = ResultUtil.createFailure(th2);
            }
            Result.box_impl(closeResult);
        }
    }

    /**
     * Builds relative_path with trailing slashes trimmed, then "/", then the display name. For
     * example "Download/LANLALIA/" and "a.mp4" give "Download/LANLALIA/a.mp4". With a null cursor
     * or no row, the default folder path is returned.
     */
    public static String getFileDisplayPath(ContentResolver contentResolver, Uri uri) {
        String str = Environment.DIRECTORY_DOWNLOADS + "/LANLALIA";
        // The projection order fixes the column indexes: 0 is the display name and 1 is the
        // relative path.
        Cursor query = contentResolver.query(uri, new String[]{"_display_name", "relative_path"}, null, null, null);
        if (query != null) {
            String path = null;
            try {
                if (query.moveToFirst()) {
                    String E = StringUtil.trimEnd(query.getString(1), '/');
                    path = E + "/" + query.getString(0);
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    Closeables.closeFinally(query, th);
                }
            }
            query.close();
            if (path != null) {
                return path;
            }
        }
        return str;
    }

    public static Map createPendingFile(ContentResolver contentResolver, String fileName, String mimeType) {
        try {
            // Targets the primary external volume's Downloads collection.
            Uri contentUri = MediaStore.Downloads.getContentUri("external_primary");
            String str = Environment.DIRECTORY_DOWNLOADS + "/LANLALIA";
            // An unfinished download with the same name is resumed from its current size.
            Cursor query = contentResolver.query(contentUri, new String[]{"_id"}, "_display_name=? AND relative_path=? AND is_pending=1", new String[]{fileName, str + "/"}, null);
            if (query != null) {
                Map existing = null;
                try {
                    if (query.moveToFirst()) {
                        long j = 0;
                        Uri existingUri = ContentUris.withAppendedId(contentUri, query.getLong(0));
                        // Opened read-only just to take its size. If no descriptor is returned,
                        // the offset stays 0.
                        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(existingUri, "r");
                        if (openFileDescriptor != null) {
                            try {
                                j = openFileDescriptor.getStatSize();
                            } catch (Throwable descriptorError) {
                                try {
                                    throw descriptorError;
                                } finally {
                                    Closeables.closeFinally(openFileDescriptor, descriptorError);
                                }
                            }
                            openFileDescriptor.close();
                        }
                        // The returned map has keys uri, offset and path. For a file "a.mp4", path
                        // is the folder, then "/", then "a.mp4".
                        existing = JsonUtil.mapOf(new ValuePair[]{new ValuePair("uri", existingUri.toString()), new ValuePair("offset", Long.valueOf(j)), new ValuePair("path", str + "/" + fileName)});
                    }
                } catch (Throwable cursorError) {
                    try {
                        throw cursorError;
                    } finally {
                        Closeables.closeFinally(query, cursorError);
                    }
                }
                query.close();
                if (existing != null) {
                    return existing;
                }
            }
            ContentValues contentValues = new ContentValues();
            contentValues.put("_display_name", fileName);
            contentValues.put("mime_type", mimeType);
            contentValues.put("relative_path", str);
            // A new entry is marked pending, which is what the lookup above matches on a later
            // call with the same name.
            contentValues.put("is_pending", 1);
            Uri insert = contentResolver.insert(contentUri, contentValues);
            if (insert != null) {
                return JsonUtil.mapOf(new ValuePair[]{new ValuePair("uri", insert.toString()), new ValuePair("offset", Long.valueOf(0L)), new ValuePair("path", StringConcat.concat(str, "/", fileName))});
            }
            // If insert returns null, a message is logged and null is returned to the caller.
            DebugLog.d("Không tạo được file trong Download");
            return null;
        } catch (Throwable th) {
            // Any throwable, checked ones included, is rethrown unchanged.
            throw sneakyThrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
