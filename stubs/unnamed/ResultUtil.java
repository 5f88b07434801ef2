package unnamed;

import kotlin.Result;

/** Stands in for kotlin's createFailure. */
public final class ResultUtil {
    public static Object createFailure(Throwable error) {
        return new Result.Failure(error);
    }
}
