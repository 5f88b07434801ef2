/*
 * Message class built around a shared default instance, which is created and registered with
 * LiteMessage when the class loads. newBuilder and dispatch both derive their results from that
 * instance. setFill and setStroke reject null and record the field as set by OR-ing a bit into
 * bitField.
 */
package unnamed;

public final class GradientStyleMessage extends LiteMessage
        implements MessageLiteInterface {
    private static final GradientStyleMessage defaultInstance;
    private String text = "";
    private int alignment = 1;
    /**
     * fill and stroke start as ByteStringDefault.EMPTY with their bitField bits clear, until a
     * setter runs.
     */
    private ByteStringDefault fill = ByteStringDefault.EMPTY;
    private String label = "";
    private ByteStringDefault stroke;
    private float blurRadius = 0.85f;
    private float opacity = 0.5f;
    private float scaleX = 0.25f;
    private float scaleY = 0.25f;
    private int bitField;

    public GradientStyleMessage() {
        this.stroke = ByteStringDefault.EMPTY;
    }

    public static void setFill(GradientStyleMessage gradientStyleMessage,
                               ByteStringDefault value) {
        // Null throws before bitField changes, so a failed call leaves the message untouched.
        if (value != null) {
            gradientStyleMessage.bitField |= 2;
            gradientStyleMessage.fill = value;
        } else {
            throw new NullPointerException();
        }
    }

    public static void setStroke(GradientStyleMessage gradientStyleMessage,
                                 ByteStringDefault value) {
        if (value != null) {
            gradientStyleMessage.bitField |= 8;
            gradientStyleMessage.stroke = value;
        } else {
            throw new NullPointerException();
        }
    }

    public static GradientStyleBuilder newBuilder() {
        return (GradientStyleBuilder) defaultInstance.createBuilder();
    }

    @Override
    public final Object dispatch(int i, LiteMessage message) {
        // Request codes start at 1, so code 1 maps to case 0. Codes outside 1 to 6 fall to default
        // and return null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{
                        "", "", "", "", "", "", "", "", "", ""});
            case 3:
                // Code 4 yields a fresh message, code 5 a builder bound to the default instance,
                // and code 6 the default itself.
                return new GradientStyleMessage();
            case 4:
                return new GradientStyleBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                return null;
        }
    }

    static {
        // Creating and registering the instance in the static block ensures defaultInstance is set
        // before newBuilder or dispatch can run.
        GradientStyleMessage gradientStyleMessage = new GradientStyleMessage();
        defaultInstance = gradientStyleMessage;
        LiteMessage.registerDefaultInstance(GradientStyleMessage.class, gradientStyleMessage);
    }
}
