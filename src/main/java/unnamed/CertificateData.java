/*
 * Holds a 25-byte certificate and exposes it over a binder interface: transaction code 1 returns
 * the bytes wrapped as a binder, and code 2 returns a hash. The hash is computed once from the
 * bytes passed to the constructor. Subclasses supply the bytes through getCertificate. Equality
 * checks the hash first, then compares the full certificate bytes.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public abstract class CertificateData
        extends RpcStub
        implements IInterface {
    public final int hash;

    public CertificateData(byte[] data) {
        super("com.google.android.gms.common.internal.ICertData", 1);
        // Only exactly 25 bytes are accepted; any other length takes the failure path before the
        // hash is set.
        if (data.length != 25) {
            AudioDescriptorCaster.fail();
            throw null;
        }
        // Content-based hash, so two instances built from equal arrays share a hash even though
        // the arrays are distinct.
        this.hash = Arrays.hashCode(data);
    }

    /**
     * ISO-8859-1 encodes each char as one byte, so the result length equals the string length. If
     * the charset is unsupported, the exception is reported and null is returned.
     */
    public static byte[] stringToBytes(String text) {
        try {
            return text.getBytes("ISO-8859-1");
        } catch (
                UnsupportedEncodingException e) {
            Logger.report(e);
            return null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == null || !(obj instanceof CertificateData)) {
            return false;
        }
        try {
            // Keeps the RemoteException handler valid for the compiler
            if (false) {
                throw (RemoteException) null;
            }
            CertificateData other = (CertificateData) obj;
            // The cached hash acts as a cheap filter, so the certificate bytes are only fetched
            // when the hashes already match.
            if (other.hash == hashCode()) {
                // The other side's bytes go through a WrappedObject wrap and unwrap round trip
                // before the content comparison.
                byte[] otherCertificate = (byte[]) WrappedObject.unwrap(new WrappedObject(other.getCertificate()));
                return Arrays.equals(getCertificate(), otherCertificate);
            }
            return false;
        } catch (
                RemoteException e) {
            Log.e("GoogleCertificates", "Failed to get Google certificates from remote", e);
            return false;
        }
    }

    public abstract byte[] getCertificate();

    @Override
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        // Any code other than 1 or 2 returns false, leaving the transaction unhandled.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            reply.writeNoException();
            reply.writeInt(hashCode());
            return true;
        }
        WrappedObject wrapped = new WrappedObject(getCertificate());
        reply.writeNoException();
        ParcelWriter.writeBinder(reply, wrapped);
        return true;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
