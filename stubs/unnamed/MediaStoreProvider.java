/*
 * Keeps rows in insertion order under ids from nextId, each with an empty cache file; query,
 * update and delete go through matching, which filters by a uri's trailing id and a selection's
 * equality terms, and a uri without an id reaches no single row.
 */
package unnamed;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for Android's MediaStore provider (authority "media"), which Robolectric lacks: rows
 * of a collection with the columns written to them, each row's file in a folder. relative_path is
 * kept with a trailing "/" as MediaStore keeps it. Selections of the form "col=? AND col=1" are
 * understood.
 */
public final class MediaStoreProvider extends ContentProvider {
    public final Map<Long, ContentValues> rows = new LinkedHashMap<>();
    public long nextId = 1;

    @Override
    public boolean onCreate() {
        return true;
    }

    public File fileOf(long id) {
        File dir = new File(getContext().getCacheDir(), "media_store");
        dir.mkdirs();
        return new File(dir, Long.toString(id));
    }

    /** The row id a uri names, or -1 for a whole collection. */
    private static long idOf(Uri uri) {
        try {
            return ContentUris.parseId(uri);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    /**
     * All collection uris see these same rows, unlike MediaStore's separate collections.
     */
    private List<Long> matching(Uri uri, String selection, String[] args) {
        List<Long> ids = new ArrayList<>();
        long only = idOf(uri);
        for (Map.Entry<Long, ContentValues> row : this.rows.entrySet()) {
            if ((only < 0 || row.getKey() == only) && matches(row.getValue(), selection, args)) {
                ids.add(row.getKey());
            }
        }
        return ids;
    }

    private static boolean matches(ContentValues row, String selection, String[] args) {
        if (selection == null) {
            return true;
        }
        int arg = 0;
        for (String term : selection.split(" AND ")) {
            String[] parts = term.split("=", 2);
            String wanted = parts[1].trim().equals("?") ? args[arg++] : parts[1].trim();
            if (!wanted.equals(row.getAsString(parts[0].trim()))) {
                return false;
            }
        }
        return true;
    }

    /**
     * sortOrder is ignored here, unlike MediaStore, which sorts by it.
     */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(projection);
        for (long id : matching(uri, selection, args)) {
            ContentValues row = this.rows.get(id);
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                values[i] = row.get(projection[i]);
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        long id = this.nextId++;
        ContentValues row = new ContentValues(values);
        row.put("_id", id);
        String path = row.getAsString("relative_path");
        if (path != null && !path.endsWith("/")) {
            row.put("relative_path", path + "/");
        }
        this.rows.put(id, row);
        try {
            fileOf(id).createNewFile();
        } catch (IOException e) {
            return null;
        }
        return ContentUris.withAppendedId(uri, id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        List<Long> ids = matching(uri, selection, args);
        for (long id : ids) {
            this.rows.get(id).putAll(values);
        }
        return ids.size();
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        List<Long> ids = matching(uri, selection, args);
        for (long id : ids) {
            this.rows.remove(id);
            fileOf(id).delete();
        }
        return ids.size();
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        long id = idOf(uri);
        if (!this.rows.containsKey(id)) {
            throw new FileNotFoundException(uri.toString());
        }
        return ParcelFileDescriptor.open(fileOf(id), ParcelFileDescriptor.parseMode(mode));
    }

    @Override
    public String getType(Uri uri) {
        ContentValues row = this.rows.get(idOf(uri));
        return row != null ? row.getAsString("mime_type") : null;
    }
}
