/*
 * Holds a panel's two colour ints, background and accent, fixed at construction.
 */
package unnamed;

/** The panel's colours. */
public final class Theme {
    public final int background;
    public final int accent;

    public Theme(int background, int accent) {
        this.background = background;
        this.accent = accent;
    }
}
