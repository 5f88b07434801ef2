package unnamed;

import android.database.sqlite.SQLiteDatabase;

/** Stands in for AndroidX sqlite's database connection: the open platform database. */
public final class NativeConnection {
    public final SQLiteDatabase database;

    public NativeConnection(SQLiteDatabase database) {
        this.database = database;
    }

    public void close() {
        database.close();
    }
}
