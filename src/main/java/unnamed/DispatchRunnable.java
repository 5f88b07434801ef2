package unnamed;

import android.util.Pair;

import java.io.IOException;

/**
 * Holds one load-error event so it can be delivered later on run.
 */
public final class DispatchRunnable implements Runnable {
	public final EventForwarder forwarder;
	public final Pair pair;
	public final LoadInfo loadInfo;
	public final LoadData loadData;
	public final IOException error;
	public final boolean wasCanceled;

	public DispatchRunnable(EventForwarder forwarder, Pair pair, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
		this.forwarder = forwarder;
		this.pair = pair;
		this.loadInfo = loadInfo;
		this.loadData = loadData;
		this.error = error;
		this.wasCanceled = wasCanceled;
	}

	@Override
	public final void run() {
		EventCollector collector = this.forwarder.parent.collector;
		Pair pair = this.pair;
		// pair must hold an Integer first and a PeriodId second, or run throws ClassCastException.
		collector.onLoadError((Integer) pair.first, (PeriodId) pair.second, this.loadInfo, this.loadData, this.error, this.wasCanceled);
	}
}
