package unnamed;

/** The picture-in-picture buttons and the codes their broadcasts carry in "hh.pipAction". */
public enum PipAction {
    REWIND(1),
    FORWARD(2),
    PLAY(3),
    PAUSE(4);

    private final int code;

    PipAction(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
