package unnamed;

import java.util.List;

/**
 * Stands in for the web view plugin's WebChromeClient host API handlers: kind 0 creates a client
 * under the id Dart gives; kinds 1 to 5 set one of its synchronous return values.
 */
public final class SynchronousReturnHandler implements MethodHandler {
    public final Registry registry;
    public final int kind;

    public SynchronousReturnHandler(Registry registry, int kind) {
        this.registry = registry;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Object message, BinaryReply reply) {
        List args = (List) message;
        if (this.kind == 0) {
            ((InstanceManager) this.registry.logger.owner).add(new WebChromeClientImpl(), (Long) args.get(0));
        } else {
            ((WebChromeClientImpl) args.get(0)).returnValues[this.kind - 1] = (Boolean) args.get(1);
        }
        reply.success(null);
    }
}
