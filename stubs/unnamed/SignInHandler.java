// Stands in for Play services' SignInCoordinator: its callback, sign-in client and scopes.
package unnamed;

import java.util.Set;

public final class SignInHandler {
    public OptionListener callback;
    public ApiClient signInClient;
    public Set scopes;
}
