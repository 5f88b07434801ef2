package unnamed;

import java.io.IOException;

/** Stands in for the media engine's load-event listener. */
public interface EventCollector {
    void onLoadError(Integer windowIndex, PeriodId periodId, LoadInfo loadInfo, LoadData loadData, IOException error, boolean wasCanceled);
}
