/*
 * Defines a lite protocol-buffer message whose shared default instance is created and registered
 * with GeneratedMessageLite when the class loads. dynamicMethod then answers the runtime's
 * numbered requests, several of which return or wrap DEFAULT_INSTANCE, so the static block must
 * run before any such request.
 */
package unnamed;

public final class ProtoMessage extends GeneratedMessageLite implements MessageLiteInterface {
  private static final ProtoMessage DEFAULT_INSTANCE;
  // Field names are resolved reflectively from the message info, so they keep their generated names
  private int zzd;
  private int zze;
  private ByteStringDefault zzf;

  @Override
  public final Object dynamicMethod(int method, GeneratedMessageLite message) {
    // Subtracting one maps request 1 to case 0; request 2 and any unknown number fall through to
    // null.
    switch(method - 1) {
      case 0:
        return (byte)1;
      case 1:
      default:
        return null;
      case 2:
        Object[] additionalInterfaces = new Object[]{"", "", ""};
        ProtoMessage defaultInstance = DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,"", additionalInterfaces);
      case 3:
        return new ProtoMessage();
      case 4:
        return new MessageDispatch(2, DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
    }
  }

  static {
    DEFAULT_INSTANCE = new ProtoMessage();
    GeneratedMessageLite.registerDefaultInstance(ProtoMessage.class, DEFAULT_INSTANCE);
  }


  public ProtoMessage() {
    this.zzf = ByteStringDefault.EMPTY;
  }
}
