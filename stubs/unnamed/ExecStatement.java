package unnamed;

import android.database.sqlite.SQLiteStatement;

/** Stands in for AndroidX sqlite's other-statement form: compiled on the database at once. */
public final class ExecStatement extends SqlStatement {
    public final SQLiteStatement statement;

    public ExecStatement(NativeConnection connection, String sql) {
        super(connection, sql);
        this.statement = connection.database.compileStatement(sql);
    }
}
