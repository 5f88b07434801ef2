// Stands in for the generated protobuf message type of SettingsMessage's repeated field, which its message info names.
package unnamed;

public final class SettingsListEntry {
}
