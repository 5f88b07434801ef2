/*
 * Lite protobuf message with two string fields, name and value, both empty by default, plus a
 * shared default instance that the static block registers. dispatch answers the runtime's numbered
 * requests: the memoized initialized flag, message info, a new instance, a parser or the default
 * instance.
 */
package unnamed;

public final class StringPairMessage extends LiteMessage
        implements MessageLiteOrBuilder {
    private static final StringPairMessage DEFAULT_INSTANCE;

    static {
        StringPairMessage defaultInstance = new StringPairMessage();
        DEFAULT_INSTANCE = defaultInstance;
        LiteMessage.registerDefaultInstance(StringPairMessage.class, defaultInstance);
    }

    private int bitField0_;
    /**
     * Starts at 2 until the default branch of dispatch sets it to 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String name_ = "";
    private String value_ = "";

    public static StringPairMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override

    public final Object dispatch(int methodToInvoke, LiteMessage arg1) {
        // The cases are offset by one, so methodToInvoke 1 returns the flag and 6 returns the
        // default instance. Requests 2 and every unlisted value set the flag to 0 for a null arg1
        // or to 1 otherwise, and return null.
        switch (methodToInvoke - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                Object[] objectsToPickUpInformation = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objectsToPickUpInformation);
            case 3:
                return new StringPairMessage();
            case 4:
                return new MessageParser(5, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                memoizedIsInitialized = ((arg1 == null) ? (byte) 0 : (byte) 1);
                return null;
        }
    }

    public final String getName() {
        return this.name_;
    }

    public final String getValue() {
        return this.value_;
    }
}
