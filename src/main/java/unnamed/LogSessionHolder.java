package unnamed;

import android.media.metrics.LogSessionId;

/**
 * Holds a log session id that may be set once, while it is still the "no session" value.
 */
public final class LogSessionHolder {
  public LogSessionId sessionId = WebViewApiHandler.noSessionId();

  public LogSessionHolder() {}

  public final void setSessionId(final LogSessionId sessionId) {
    Checks.checkState(this.sessionId.equals(WebViewApiHandler.noSessionId()));
    this.sessionId = sessionId;
  }
}
