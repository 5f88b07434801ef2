/*
 * Checks that PrefTokenVerifier.verifyEncryptedPref returns false when the stored entry is
 * missing, not a string, not Base64, shorter than a nonce, or sealed with a different key. The
 * verify helper rewrites the preferences file "p" before each case. The sealed helper builds a
 * value in the layout the verifier is fed here: a 12-byte nonce followed by AES-GCM ciphertext and
 * its 128-bit tag, Base64-encoded.
 */
package unnamed;

import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.util.Base64;

import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefTokenVerifierTest {
    final Context context = RuntimeEnvironment.getApplication();
    final byte[] key = new byte[16];

    boolean verify(Object stored) {
        // Clearing first means no earlier case leaves a value behind. commit, unlike apply,
        // finishes the write before the verifier reads it.
        context.getSharedPreferences("p", 0).edit().clear().commit();
        if (stored instanceof String) {
            context.getSharedPreferences("p", 0).edit().putString("user_token_v1", (String) stored).commit();
        } else if (stored != null) {
            // Any non-null, non-string argument is stored as an int, which tests an entry of the
            // wrong type under the same key.
            context.getSharedPreferences("p", 0).edit().putInt("user_token_v1", 1).commit();
        }
        return PrefTokenVerifier.verifyEncryptedPref(context, "p", "token", key);
    }

    /**
     * Encrypts a fixed text with AES/GCM under sealKey and returns Base64 of the nonce followed by
     * the ciphertext and tag.
     */
    String sealed(byte[] sealKey) throws Exception {
        byte[] iv = new byte[12];
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(sealKey, "AES"), new GCMParameterSpec(128, iv));
        byte[] body = cipher.doFinal("gia tri".getBytes());
        // copyOf keeps the 12 nonce bytes and extends the array with zeros, which arraycopy then
        // fills with the body.
        byte[] all = Arrays.copyOf(iv, 12 + body.length);
        System.arraycopy(body, 0, all, 12, body.length);
        return Base64.encodeToString(all, 0);
    }

    @Test
    public void refusesMissingBadShortAndForgedValues() throws Exception {
        assertFalse(verify(null));
        assertFalse(verify(1));
        assertFalse(verify("%%%"));
        // Valid Base64 of exactly 12 bytes holds a nonce but no ciphertext or tag.
        assertFalse(verify(Base64.encodeToString(new byte[12], 0)));
        // Well formed, but sealed under a different 16-byte key, so the tag cannot match under
        // key.
        assertFalse(verify(sealed(Arrays.copyOf("khac".getBytes(), 16))));
    }
}
