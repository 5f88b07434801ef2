// Stands in for the media engine's Player.PositionInfo.
package unnamed;

public final class PositionInfo {
}
