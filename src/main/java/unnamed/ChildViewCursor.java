/*
 * Walks item positions for a layout pass. With no scrap list, nextView asks the recycler for the
 * view at position and then advances position by step. With a scrap list, nextView takes the scrap
 * view at the current position, and findNearestChild then moves position to the nearest remaining
 * candidate, so successive calls use scrap views in step order. The other public fields are not
 * read by these methods.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildViewCursor {
    public boolean recycle;
    public int offset;
    public int itemCount;
    public int position;
    public int step;
    public int layoutDirection;
    public int scrollingOffset;
    public int extraFillSpace;
    public int noRecycleSpace;
    public int lastScrollDelta;
    public List scrapViews;
    public boolean isInPreLayout;

    // Moves position to the closest non-removed scrap view ahead in the step direction, or to -1.
    public final void findNearestChild(View target) {
        View best = null;
        int minDist = Integer.MAX_VALUE;
        int total = scrapViews.size();
        for (int i = 0; i < total; i++) {
            View candidate = ((ItemHolder) scrapViews.get(i)).itemView;
            ItemLayoutParams lp = (ItemLayoutParams) candidate.getLayoutParams();
            if (candidate == target || lp.holder.isRemoved()) continue;
            // Distance is signed by step. With position 5 and step -1, a view at layout position 3
            // gives (3-5)*-1 = 2 and counts, while one at 7 gives -2 and is skipped.
            int distance = (lp.holder.getLayoutPosition() - position) * step;
            if (distance < 0 || distance >= minDist) continue;
            best = candidate;
            minDist = distance;
            // Zero is the smallest distance that can be accepted, so the scan stops early.
            if (distance == 0) break;
        }
        if (best == null) {
            position = -1;
        } else {
            ItemLayoutParams lp = (ItemLayoutParams) best.getLayoutParams();
            position = lp.holder.getLayoutPosition();
        }
    }

    public final View nextView(ItemRecycler recycler) {
        View result;
        if (scrapViews != null) {
            result = null;
            int total = scrapViews.size();
            for (int i = 0; i < total; i++) {
                View candidate = ((ItemHolder) scrapViews.get(i)).itemView;
                ItemLayoutParams lp = (ItemLayoutParams) candidate.getLayoutParams();
                if (!lp.holder.isRemoved() && position == lp.holder.getLayoutPosition()) {
                    result = candidate;
                    break;
                }
            }
            // When no live scrap view sits at position, null is returned and position is left
            // unchanged.
            if (result == null) return null;
            // Passing the chosen view excludes it from the search, so position moves on to another
            // view instead of pointing back at this one.
            findNearestChild(result);
            return result;
        } else {
            // Without a scrap list the recycler supplies the view, and its holder's itemView is
            // read directly.
            ItemHolder rh = recycler.holderForPosition(Long.MAX_VALUE, position);
            result = rh.itemView;
            position += step;
            return result;
        }
    }
}
