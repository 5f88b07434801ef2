package unnamed;

import java.util.Set;

/** Engine error codes after which another source may play: the decoder failures. */
public final class ErrorCodes {
    public static final Set<Integer> retryableCodes = Set.of(4001, 4002, 4003, 4004, 4005);
}
