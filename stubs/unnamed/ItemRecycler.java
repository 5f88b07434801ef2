package unnamed;

import android.content.Context;
import android.view.View;

import java.util.ArrayList;

/** Stands in for AndroidX RecyclerView.Recycler: gives a cached holder for a position, or makes a new one. */
public final class ItemRecycler {
    public final Context context;
    public final ArrayList<ItemHolder> cached = new ArrayList<>();

    public ItemRecycler(Context context) {
        this.context = context;
    }

    public ItemHolder holderForPosition(long deadlineNs, int position) {
        for (ItemHolder holder : cached) {
            if (holder.layoutPosition == position) {
                cached.remove(holder);
                return holder;
            }
        }
        ItemHolder holder = new ItemHolder(new View(context));
        holder.layoutPosition = position;
        holder.itemView.setLayoutParams(new ItemLayoutParams(holder));
        return holder;
    }
}
