package unnamed;

/** The action the gesture guide runs when it is closed, picked by kind. */
public final class PlayerController {
    public final int kind;

    public PlayerController(int kind) {
        this.kind = kind;
    }
}
