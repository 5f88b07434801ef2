// Stands in for AndroidX RecyclerView: its adapter and the positions of its rows.
package androidx.recyclerview.widget;

import java.util.List;

public class RecyclerView {
    public Object adapter;
    public List<Object> rows;

    public Object getAdapter() {
        return adapter;
    }

    /** The adapter position of a row holder, or -1. */
    public int getAdapterPositionInRecyclerView(Object holder) {
        return rows == null ? -1 : rows.indexOf(holder);
    }
}
