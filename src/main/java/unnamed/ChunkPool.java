/*
 * Passes its ChunkSource to BaseChunkReader and exposes one shared static POOL.
 */
package unnamed;

public final class ChunkPool extends BaseChunkReader {
  public static final SteeringManifestParser POOL = new SteeringManifestParser(25);

  public ChunkPool(ChunkSource chunkSource) {
    super(chunkSource);
  }
}
