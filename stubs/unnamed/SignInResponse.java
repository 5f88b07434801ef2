// Stands in for Play services' SignInResponse.
package unnamed;

public final class SignInResponse {
    public ConnectionOutcome status;
    public ResolveAccountResult resolveResult;
}
