package unnamed;

/** Stands in for the owner a library task runs for. */
public interface TaskOwner {
}
