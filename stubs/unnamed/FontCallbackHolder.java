// Stands in for AndroidX core's font request holder of its callback.
package unnamed;

public final class FontCallbackHolder {
    public Object callback;
}
