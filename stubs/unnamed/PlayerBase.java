// Stands in for the media engine's Player as the UI library sees it: commands and track parameters.
package unnamed;

import java.util.HashSet;
import java.util.Set;

public class PlayerBase {
    public final Set<Integer> commands = new HashSet<>();
    public TrackParametersImpl trackParameters = new TrackParametersImpl(new HashSet<>(), new HashSet<>(), null);

    public boolean isCommandAvailable(int command) { return commands.contains(command); }

    public Object getTrackParameters() { return trackParameters; }

    public void setTrackParameters(Object parameters) { trackParameters = (TrackParametersImpl) parameters; }
}
