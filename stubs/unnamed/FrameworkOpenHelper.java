package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/** Stands in for AndroidX sqlite's framework open helper: opens the named database file, in the no-backup folder when asked. */
public final class FrameworkOpenHelper implements Connection {
    public final Context context;
    public final String name;
    public final OpenHelperCallback callback;
    public final boolean useNoBackupDirectory;
    public final boolean allowDataLossOnRecovery;
    public SQLiteDatabase database;

    public FrameworkOpenHelper(Context context, String name, OpenHelperCallback callback, boolean useNoBackupDirectory, boolean allowDataLossOnRecovery) {
        this.context = context;
        this.name = name;
        this.callback = callback;
        this.useNoBackupDirectory = useNoBackupDirectory;
        this.allowDataLossOnRecovery = allowDataLossOnRecovery;
    }

    public File databaseFile() {
        return useNoBackupDirectory ? new File(context.getNoBackupFilesDir(), name) : context.getDatabasePath(name);
    }

    @Override
    public synchronized NativeConnection openStream() {
        if (database == null || !database.isOpen()) {
            File file = databaseFile();
            file.getParentFile().mkdirs();
            // Unlike AndroidX's helper, which runs the callback's create, upgrade and open steps,
            // this stub opens the file and ignores callback and allowDataLossOnRecovery.
            database = SQLiteDatabase.openOrCreateDatabase(file, null);
        }
        return new NativeConnection(database);
    }

    @Override
    public synchronized void close() {
        if (database != null) {
            database.close();
            database = null;
        }
    }
}
