package unnamed;

import android.net.http.SslCertificate;

import java.security.cert.X509Certificate;

/** Stands in for the web view plugin's SslCertificate proxy API base: its registrar and the calls Dart makes. */
public abstract class ProxyApi {
    public final ProxyApiRegistrar registrar;

    protected ProxyApi(ProxyApiRegistrar registrar) {
        this.registrar = registrar;
    }

    public abstract X509Certificate toX509Certificate(SslCertificate certificate);
}
