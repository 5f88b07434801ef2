package unnamed;

/** Stand-in for the Flutter platform plugin's delegate, which the host activity is. */
public interface InsetsHolder {
}
