package unnamed;

import java.util.Arrays;
import java.util.Collections;

/**
 * Stand-in for the Flutter method channel's result: wraps the answer to one incoming call into the
 * reply envelope ([value] for success, [code, message, details] for an error, null when not
 * implemented).
 */
public final class ReplyResult implements MethodResult {
    public final BinaryMessenger.Reply reply;

    public ReplyResult(BinaryMessenger.Reply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object value) {
        this.reply.reply(Collections.singletonList(value));
    }

    @Override
    public void error(String code, String message, Object details) {
        this.reply.reply(Arrays.asList(code, message, details));
    }

    @Override
    public void notImplemented() {
        this.reply.reply(null);
    }
}
