/*
 * Request subtype that passes uuid, spec and tags straight to BaseRequest.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class DownloadRequest extends BaseRequest {
    public DownloadRequest(UUID uuid, RequestSpec spec, Set tags) {
        super(uuid, spec, tags);
    }
}
