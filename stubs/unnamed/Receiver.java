package unnamed;

/** Stands in for the receiver type ResumeContinuation saves across suspension. */
public interface Receiver {
}
