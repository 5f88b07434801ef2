package unnamed;

import android.util.Pair;

import java.io.IOException;

import vn.lanlalia.app.downloads.DownloadService;

/**
 * Holds one load-error event so it can be delivered later on run. Kind 3 applies a download
 * progress report to DownloadService on the main thread; kind 24 is its idle stop.
 */
public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object payload;
	public final EventForwarder forwarder;
	public final Pair pair;
	public final LoadInfo loadInfo;
	public final LoadData loadData;
	public final IOException error;
	public final boolean wasCanceled;

	public DispatchRunnable(int kind, Object target) {
		this(kind, target, null);
	}

	public DispatchRunnable(int kind, Object target, Object payload) {
		this.kind = kind;
		this.target = target;
		this.payload = payload;
		this.forwarder = null;
		this.pair = null;
		this.loadInfo = null;
		this.loadData = null;
		this.error = null;
		this.wasCanceled = false;
	}

	public DispatchRunnable(EventForwarder forwarder, Pair pair, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled) {
		this.kind = 0;
		this.target = null;
		this.payload = null;
		this.forwarder = forwarder;
		this.pair = pair;
		this.loadInfo = loadInfo;
		this.loadData = loadData;
		this.error = error;
		this.wasCanceled = wasCanceled;
	}

	@Override
	public final void run() {
		switch (this.kind) {
			case 3: {
				// An inactive report stops the service; an active one cancels the idle stop, holds
				// the locks while downloading and updates the notification.
				DownloadService service = (DownloadService) this.target;
				DownloadProgress progress = (DownloadProgress) this.payload;
				service.state = progress;
				if (!progress.active) {
					service.stopDownloads();
					return;
				}
				DownloadService.mainHandler.removeCallbacks(service.idleStopTask);
				service.updateWakeLocks(progress.running);
				service.showNotification(progress);
				return;
			}
			case 24:
				((DownloadService) this.target).stopDownloads();
				return;
			default:
				break;
		}
		EventCollector collector = this.forwarder.parent.collector;
		Pair pair = this.pair;
		// pair must hold an Integer first and a PeriodId second, or run throws ClassCastException.
		collector.onLoadError((Integer) pair.first, (PeriodId) pair.second, this.loadInfo, this.loadData, this.error, this.wasCanceled);
	}
}
