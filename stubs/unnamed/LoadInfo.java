package unnamed;

/** Stands in for the media engine's LoadInfo value. */
public class LoadInfo {
}
