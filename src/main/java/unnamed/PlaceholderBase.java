package unnamed;

public final class PlaceholderBase extends fb1 {
}
