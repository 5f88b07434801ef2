/*
 * A deferred step, run as a Runnable, that moves the panel's list selection to a stored row; run
 * reads only panel and index.
 */
package unnamed;

/** Scrolls the panel's list to a row. */
public final class IndexedTask implements Runnable {
    public final PlayerPanel panel;
    public final int index;
    public final int kind;

    public IndexedTask(PlayerPanel panel, int index, int kind) {
        this.panel = panel;
        this.index = index;
        this.kind = kind;
    }

    @Override
    public void run() {
        panel.listView.setSelection(index);
    }
}
