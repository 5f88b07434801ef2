// Stands in for CameraX Config: the options it holds and their values.
package unnamed;

import java.util.Set;

public interface Config {
    Set getOptions();

    Object getValue(ConfigOption option);
}
