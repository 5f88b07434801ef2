/*
 * Converts an SslCertificate to an X509Certificate on API level 29 and above; on older levels it
 * logs a debug message and returns null, which callers must handle.
 */
package unnamed;

import android.net.http.SslCertificate;
import android.os.Build;
import android.util.Log;

import java.security.cert.X509Certificate;

public final class SslCertificateProxyApi extends ProxyApi {
    public SslCertificateProxyApi(ProxyApiRegistrar registrar) {
        super(registrar);
    }

    @Override
    public final X509Certificate toX509Certificate(SslCertificate certificate) {
        ((ProxyApiRegistrar) registrar).getClass();
        if (Build.VERSION.SDK_INT >= 29) {
            return certificate.getX509Certificate();
        }
        Log.d("SslCertificateProxyApi", "SslCertificate.getX509Certificate requires Build.VERSION_CODES.Q.");
        return null;
    }
}
