package unnamed;

import kotlin.Result;

/** Stands in for kotlin's ResultKt.createFailure. */
public abstract class ResultFailures {
    public static Object createFailure(Throwable exception) {
        return new Result.Failure(exception);
    }
}
