package unnamed;

/** Stands in for the Flutter messenger's reply to one message. */
public interface Result2 {
    void reply(Object reply);
}
