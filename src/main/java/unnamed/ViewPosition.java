/*
 * Mutable left and top coordinates, set directly or from an item view's left and top edges, with
 * getMappedType turning the top value into a code.
 */
package unnamed;

import android.view.View;

public final class ViewPosition {
    public int left;
    public int top;
    public Object settings;
    public int threadPriority;

    public ViewPosition(int left, int top) {
        this.left = left;
        this.top = top;
    }

    public void setFromView(ItemHolder holder) {
        View view = holder.itemView;
        this.left = view.getLeft();
        this.top = view.getTop();
        view.getRight();
        view.getBottom();
    }

    public int getMappedType() {
        // Switches on top itself, so a position taken from a view maps by its pixel offset; top 23
        // gives 15, and unlisted values give 0.
        switch (this.top) {
            case 2:
                return 10;
            case 5:
                return 11;
            case 22:
                return 1073741824;
            case 23:
                return 15;
            case 29:
                return 12;
            case 42:
                return 16;
            default:
                return 0;
        }
    }

    public ViewPosition() {}
}
