// Stands in for the generated protobuf sub-message type of a singular field of SettingsMessage (zzh); the message only names it.
package unnamed;

public final class SettingsSubMessage {
}
