package unnamed;

import android.view.ViewGroup;

/** Stands in for AndroidX RecyclerView.LayoutParams: the holder of the view they belong to. */
public final class ItemLayoutParams extends ViewGroup.LayoutParams {
    public final ItemHolder holder;

    public ItemLayoutParams(ItemHolder holder) {
        super(MATCH_PARENT, WRAP_CONTENT);
        this.holder = holder;
    }
}
