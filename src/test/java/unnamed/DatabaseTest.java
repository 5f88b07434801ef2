/*
 * Opens a SQLite database through the plugin handler and checks three things: how prepared SQL is
 * split between query and exec statements, where the database file is created, and that a missing
 * name is refused.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * Every config here gets a fresh callback, and its name decides the database file checked
     * below.
     */
    OpenHelperConfig config(String name) {
        OpenHelperConfig config = new OpenHelperConfig();
        config.name = name;
        config.callback = new OpenHelperCallback();
        return config;
    }

    @Test
    public void streamSourceOpensTheNoBackupDatabaseAndPreparesStatements() throws Exception {
        Connection helper = new PluginMethodHandler(context, 0).createDatabase(config("app.db"));
        ConnectionStreamSource source = new ConnectionStreamSource(new Wrapper(helper));
        List<String> kinds = new ArrayList<>();
        // execute hands the lambda a reader whose connection prepares statements, and whatever the
        // lambda returns comes back as the result of execute.
        Object out = source.execute(false, (reader, continuation) -> {
            SqlConnection connection = reader.connection;
            for (String sql : new String[]{"SELECT 1", "  pragma user_version", "WITH a AS (SELECT 1) SELECT * FROM a",
                    "CREATE TABLE t(x)", "DROP TABLE IF EXISTS u"}) {
                SqlStatement statement = connection.prepareStatement(sql);
                kinds.add(statement.getClass().getSimpleName());
                if (statement instanceof QueryStatement) {
                    // None of these queries has a placeholder, so no binding types are expected.
                    assertEquals(0, ((QueryStatement) statement).bindingTypes.length);
                }
            }
            return "done";
        }, null);

        assertEquals("done", out);
        assertEquals(List.of("QueryStatement", "QueryStatement", "QueryStatement", "ExecStatement", "ExecStatement"), kinds);
        // The file is expected in the app's no-backup files directory.
        assertTrue(new File(context.getNoBackupFilesDir(), "app.db").isFile());
        source.close();
    }

    @Test
    public void emptyNameIsRefused() {
        PluginMethodHandler handler = new PluginMethodHandler(context, 0);
        assertThrows(IllegalStateException.class, () -> handler.createDatabase(config("")));
        assertThrows(IllegalStateException.class, () -> handler.createDatabase(config(null)));
    }
}
