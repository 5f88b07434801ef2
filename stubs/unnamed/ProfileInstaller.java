package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

/** Stands in for AndroidX profileinstaller's ProfileInstaller, a platform service: the profile write is recorded on the executor, no profile is compiled. */
public abstract class ProfileInstaller {
    /** The diagnostics callback that reports nothing. */
    public static final Object EMPTY_DIAGNOSTICS = new Object();
    public static volatile Context lastWrite;

    public static void writeProfile(Context context, Executor executor, Object diagnostics, boolean forceWrite) {
        executor.execute(() -> lastWrite = context);
    }
}
