package unnamed;

import java.util.Set;

/** Stands in for Play services' Api.Client. */
public interface ApiClient {
    boolean requiresSignIn();

    void getRemoteService(Client accountAccessor, Set scopes);

    Set getScopes();

    void connect(AccountAccessor accessor, Set scopes);

    void disconnect(String reason);

    void disconnect();
}
