package unnamed;

import java.util.Set;
import java.util.UUID;

/** Stands in for WorkManager's WorkRequest: id, spec and tags. */
public abstract class BaseRequest {
    public final UUID id;
    public final RequestSpec spec;
    public final Set tags;

    public BaseRequest(UUID id, RequestSpec spec, Set tags) {
        this.id = id;
        this.spec = spec;
        this.tags = tags;
    }
}
