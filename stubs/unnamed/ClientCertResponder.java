package unnamed;

/** Stands in for the web view plugin's ClientCertRequest proxy API, which the handler only checks for presence. */
public final class ClientCertResponder {
}
