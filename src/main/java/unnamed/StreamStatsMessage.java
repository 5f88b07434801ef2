/*
 * A message type with one shared default instance, which is created and registered when the class
 * loads. Its dispatch method answers numbered requests and also caches an initialized flag.
 */
package unnamed;

public final class StreamStatsMessage extends LiteMessage implements MessageLiteInterface {
    private static final StreamStatsMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int code;
    private StreamStatsInfo streamStats;
    private TimingInfo timing;
    private NetworkInfo networkInfo;
    private int count;
    /**
     * 2 is the starting value until dispatch stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private int type = 17;
    private ProtoList entries = ProtoArrayList.emptyList;
    /**
     * samples starts out as the same empty list object as entries.
     */
    private ProtoList samples = entries;

    static {
        StreamStatsMessage streamStatsMessage = new StreamStatsMessage();
        DEFAULT_INSTANCE = streamStatsMessage;
        LiteMessage.registerDefaultInstance(StreamStatsMessage.class, streamStatsMessage);
    }

    @Override
    public final Object dispatch(int method, LiteMessage other) {
        // After the shift by one, 1 returns the cached flag, 3 the schema, 4 a new empty message,
        // 5 a MessageDispatch wrapping the default, and 6 the default.
        switch (method - 1) {
            case 0:
                return memoizedIsInitialized;
            case 2:
                // The verifier sits at index 2 and the two class objects at indexes 4 and 10 of
                // this array.
                Object[] objects = new Object[]{"", "", EnumVerifiers.statsTypeVerifier, "", StreamStatsItem.class, "", "", "", "", "", PlainMessage.class, ""};
                LiteMessage defaultInstance = StreamStatsMessage.DEFAULT_INSTANCE;
                return new RawMessageInfo(defaultInstance, "", objects);
            case 3:
                return new StreamStatsMessage();
            case 4:
                return new MessageDispatch(13, StreamStatsMessage.DEFAULT_INSTANCE);
            case 5:
                return StreamStatsMessage.DEFAULT_INSTANCE;
            default:
                // Any other number, including 2, stores 1 when other is non-null and 0 when it is
                // null, then returns null.
                memoizedIsInitialized = other == null ? (byte) 0 : (byte) 1;
                return null;
        }
    }
}
