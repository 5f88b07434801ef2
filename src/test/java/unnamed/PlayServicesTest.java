/*
 * Tests Play services helpers under Robolectric. call drives binder stubs through real Parcel
 * transactions. CertificateData answers its bytes and hash over the binder and compares by hash,
 * then bytes. Module install callbacks complete or fail their task, an error handler posts a
 * notification only when the services package is missing, and LatLng writes the safe-parcel layout
 * with a header and tagged fields.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Message;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The anonymous subclass returns the given bytes from getCertificate, so equality and hashing
     * run over those bytes.
     */
    static CertificateData certificate(byte[] bytes) {
        return new CertificateData(bytes) {
            @Override
            public byte[] getCertificate() {
                return bytes;
            }
        };
    }

    /**
     * Writes the stub's interface token, then each parcelable after a 1 that marks it as present.
     * Both parcels are rewound so the stub and the caller read from the start.
     */
    static Parcel call(RpcStub stub, int code, Parcelable... values) throws Exception {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(stub.descriptor);
        for (Parcelable value : values) {
            data.writeInt(1);
            value.writeToParcel(data, 0);
        }
        data.setDataPosition(0);
        Parcel reply = Parcel.obtain();
        assertTrue(stub.transact(code, data, reply, 0));
        reply.setDataPosition(0);
        return reply;
    }

    @Test
    public void certificateAnswersBytesAndHashAndComparesByHashThenBytes() throws Exception {
        byte[] bytes = new byte[25];
        bytes[3] = 31;
        CertificateData certificate = certificate(bytes);
        // Code 2 answers Arrays.hashCode of the bytes and code 1 the bytes wrapped in a binder; an
        // unknown code such as 3 is not handled.
        Parcel reply = call(certificate, 2);
        reply.readException();
        assertEquals(Arrays.hashCode(bytes), reply.readInt());
        reply = call(certificate, 1);
        reply.readException();
        assertArrayEquals(bytes, (byte[]) WrappedObject.unwrap(reply.readStrongBinder()));
        assertFalse(certificate.onTransact(3, Parcel.obtain(), Parcel.obtain()));

        // Raising byte 2 by 1 adds 31^22 to Arrays.hashCode, and lowering byte 3 by 31 takes away
        // 31 × 31^21. The hash stays the same while the bytes differ, so equals has to compare the
        // bytes.
        byte[] sameHash = bytes.clone();
        sameHash[2] = 1;
        sameHash[3] = 0;
        assertEquals(certificate.hashCode(), certificate(sameHash).hashCode());
        assertNotEquals(certificate, certificate(sameHash));
        assertEquals(certificate, certificate(bytes.clone()));
        // Fewer than 25 bytes are rejected.
        assertThrows(IllegalArgumentException.class, () -> certificate(new byte[24]));
    }

    @Test
    public void moduleInstallCallbacksCompleteTheirTask() throws Exception {
        TaskCompletionSource availability = new TaskCompletionSource();
        // Code 1 delivers an availability response to the task, and code 2 an install result. A
        // non-success status such as 8 fails the task with "Status code 8".
        call(new ModuleInstallCallbackStub(availability, 0), 1, new Status(0), new ModuleAvailabilityResponse(true, 2));
        assertTrue(((ModuleAvailabilityResponse) availability.task.getResult()).modulesAvailable);

        TaskCompletionSource install = new TaskCompletionSource();
        call(new ModuleInstallCallbackStub(install, 1), 2, new Status(8), new ModuleInstallProgress(4, 1));
        assertEquals("Status code 8", install.task.getException().getMessage());
    }

    @Test
    public void errorHandlerChecksAvailabilityOnMessageOne() {
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        PlayServicesErrorHandler handler = new PlayServicesErrorHandler(new ApiAvailability(), context);
        // Only message 1 triggers the check, and it posts a notification while the services
        // package is absent.
        handler.handleMessage(Message.obtain(handler, 2));
        assertEquals(0, shadowOf(notifications).size());
        handler.handleMessage(Message.obtain(handler, 1));
        assertEquals(1, shadowOf(notifications).size());

        notifications.cancelAll();
        PackageInfo info = new PackageInfo();
        info.packageName = ApiAvailability.PACKAGE;
        info.setLongVersionCode(PlayServicesVersion.VERSION_CODE);
        // Installing the package with the required version code makes the same message post
        // nothing.
        shadowOf(context.getPackageManager()).installPackage(info);
        handler.handleMessage(Message.obtain(handler, 1));
        assertEquals(0, shadowOf(notifications).size());
    }

    @Test
    public void latLngWritesItsSafeParcel() {
        Parcel parcel = Parcel.obtain();
        new LatLng(21.03, 105.85).writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The header is 0xFFFF0000 joined with 20293, followed by the body length: two fields,
        // each a 4-byte tag plus an 8-byte double, is 24. Each tag holds the field's size in its
        // high half and its ID in its low half.
        assertEquals(0xFFFF0000 | 20293, parcel.readInt());
        assertEquals(24, parcel.readInt());
        assertEquals((8 << 16) | 1, parcel.readInt());
        assertEquals(21.03, parcel.readDouble(), 0);
        assertEquals((8 << 16) | 2, parcel.readInt());
        assertEquals(105.85, parcel.readDouble(), 0);
        parcel.setDataPosition(0);
        LatLng back = LatLng.CREATOR.createFromParcel(parcel);
        assertEquals(105.85, back.longitude, 0);
    }
}
