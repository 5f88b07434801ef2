// Stands in for AndroidX RecyclerView.ViewHolder: the item's view.
package unnamed;

import android.view.View;

public class ItemHolder {
    public final View itemView;

    /**
     * Takes a null view, where RecyclerView throws.
     */
    public ItemHolder(View itemView) {
        this.itemView = itemView;
    }
    public boolean removed;
    public int layoutPosition = -1;

    public boolean isRemoved() {
        return removed;
    }

    public int getLayoutPosition() {
        return layoutPosition;
    }
}
