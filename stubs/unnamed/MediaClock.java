package unnamed;

/** Stands in for the media engine's media clock of a renderer. */
public interface MediaClock {
}
