package unnamed;

/** Stands in for the media engine's decoder input buffer under the renderer's name. */
public class DecoderInputBuffer extends InputBuffer {
}
