// Stands in for Play services' Api.Client.
package unnamed;

import java.util.Set;

public interface ApiClient {
    void connect(AccountAccessor accessor, Set scopes);

    void disconnect();
}
