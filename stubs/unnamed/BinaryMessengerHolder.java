package unnamed;

/** Stand-in for the Flutter plugin binding's messenger. */
public interface BinaryMessengerHolder extends BinaryMessenger {
}
