// Stands in for CameraX's repeating capture config of a session.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class SessionParameters {
    public static final ConfigOption DEFAULT_OPTION = new ConfigOption("sessionParameters", Object.class, null);

    public final List surfaces;
    public final ImmutableConfig options;
    public final int templateType;
    public final ArrayList callbacks;
    public final Value tags;

    public SessionParameters(List surfaces, ImmutableConfig options, int templateType, ArrayList callbacks, Value tags) {
        this.surfaces = surfaces;
        this.options = options;
        this.templateType = templateType;
        this.callbacks = callbacks;
        this.tags = tags;
    }
}
