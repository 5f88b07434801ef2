package unnamed;

/** Stands in for the Flutter embedding's platform view wrapper: the id Dart knows the view by. */
public final class PlatformViewHolder {
    public final int viewId;

    public PlatformViewHolder(int viewId) {
        this.viewId = viewId;
    }
}
