/*
 * A message type with one shared default instance, which is created and registered when the class
 * loads. Its dispatch method answers numbered requests with the field schema, new instances, a
 * builder or that default.
 */
package unnamed;

public final class PlayerEventMessage extends LiteMessage implements MessageLiteInterface {

  private static final PlayerEventMessage DEFAULT_INSTANCE;

  private String sessionId = "";
  private String sourceUrl = "";
  private String message = "";
  private SessionInfo sessionInfo;

  static {
    // The default must exist before registration, since both the schema and the builder returned
    // by dispatch refer to it.
    PlayerEventMessage defaultPlayerEventMessage = new PlayerEventMessage();
    DEFAULT_INSTANCE = defaultPlayerEventMessage;
    LiteMessage.registerDefaultInstance(PlayerEventMessage.class, defaultPlayerEventMessage);
  }

  private int sequence;
  private int eventType;
  private long timestampMs;
  private int errorCode;
  private int bitField0;

  private boolean isLive;
  private boolean hasBuffering;
  private boolean hasSeek;
  private boolean hasError;

  @Override
  public final Object dispatch(int method, LiteMessage other) {
    Object result;
    // The number is shifted down by one: 1 returns byte 1, 3 the schema, 4 a new empty message, 5
    // a builder seeded with the default, 6 the default, and any other number null.
    switch (method - 1) {
      case 0:
        result = (byte) 1;
        break;
      case 2:
        // The two verifier objects sit at indexes 5 and 10 of this array.
        Object[] objects = new Object[]{"", "", "", "", "", EnumVerifiers.eventTypeVerifier, "", "", "", "", EnumVerifiers.errorCodeVerifier, "", "", "", ""};
        result = new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
        break;
      case 3:
        result = new PlayerEventMessage();
        break;
      case 4:
        result = new PlayerEventMessageBuilder(DEFAULT_INSTANCE);
        break;
      case 5:
        result = DEFAULT_INSTANCE;
        break;
      default:
        result = null;
    }

    return result;
  }
}
