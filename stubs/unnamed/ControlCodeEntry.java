package unnamed;

/** Stands in for the media engine's metadata entry. */
public interface ControlCodeEntry {
}
