package unnamed;

/** Stands in for the media engine's LoadData value. */
public class LoadData {
}
