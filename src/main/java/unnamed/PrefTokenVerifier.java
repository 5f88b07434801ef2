/*
 * Checks whether a string stored in a SharedPreferences file decrypts under a given AES key.
 * findEncryptedValue returns the first string entry whose key contains the substring.
 * verifyEncryptedPref Base64-decodes that string, splits off a 12-byte GCM IV and returns true
 * only if decryption with a 128-bit tag succeeds. A missing entry, malformed input or an
 * authentication failure all yield false.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.util.Arrays;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public abstract class PrefTokenVerifier {
    public static boolean verifyEncryptedPref(Context context, String prefName, String keySubstring, byte[] aesKey) {
        byte[] tokenBytes;
        String tokenBase64 = findEncryptedValue(context, prefName, keySubstring);
        if (tokenBase64 == null) {
            return false;
        }
        try {
            tokenBytes = Base64.decode(tokenBase64, 0);
        } catch (IllegalArgumentException unused) {
            return false;
        }
        // At least one byte must follow the 12-byte IV, so a token of 12 bytes or fewer returns
        // false before any cipher work.
        if (tokenBytes.length <= 12) {
            return false;
        }
        try {
            byte[] iv = Arrays.copyOfRange(tokenBytes, 0, 12);
            byte[] cipherData = Arrays.copyOfRange(tokenBytes, 12, tokenBytes.length);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            GCMParameterSpec gcmSpec = new GCMParameterSpec(128, iv);
            // Mode 2 is Cipher.DECRYPT_MODE. doFinal verifies the GCM tag and throws if it does
            // not match; the plaintext is discarded.
            cipher.init(2, new SecretKeySpec(aesKey, "AES"), gcmSpec);
            cipher.doFinal(cipherData);
            return true;
        } catch (Throwable th) {
            // VirtualMachineError, such as OutOfMemoryError, is rethrown; any other failure,
            // including a tag mismatch, counts as not verified.
            if (th instanceof VirtualMachineError) {
                throw ((VirtualMachineError) th);
            }
            return false;
        }
    }

    public static String findEncryptedValue(Context context, String prefName, String keySubstring) {
        SharedPreferences prefs = context.getSharedPreferences(prefName, 0);
        // The order in which getAll returns entries is not defined, so when several keys match,
        // which value is returned is not fixed.
        for (Map.Entry<String, ?> entry : prefs.getAll().entrySet()) {
            if ((entry.getValue() instanceof String) && entry.getKey().contains(keySubstring)) {
                return (String) entry.getValue();
            }
        }
        return null;
    }
}
