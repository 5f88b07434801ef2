// Stands in for the media UI library's row holder with a click action.
package unnamed;

public final class ProgressHolder {
    public final ClickAction action;

    public ProgressHolder(ClickAction action) {
        this.action = action;
    }
}
