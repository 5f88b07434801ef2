package unnamed;

import java.util.concurrent.Future;

/** Stands in for a library's running animation, which callers wait on as a Future. */
public interface Animator extends Future {
}
