// Stands in for the media engine's CueGroup.
package unnamed;

public final class CueGroup {
}
