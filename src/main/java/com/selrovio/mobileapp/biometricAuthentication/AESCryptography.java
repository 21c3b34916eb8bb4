package com.selrovio.mobileapp.biometricAuthentication;

import android.util.Base64;

import com.selrovio.mobileapp.general.AppAdapter;

import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import timber.log.Timber;

/**
 * Encrypts the stored biometric login fields with the login key (AES-GCM). Each value is the
 * random 12-byte nonce followed by the ciphertext.
 */
public class AESCryptography {

    private static final String TRANSFORMATION = "AES/GCM/NoPadding";
    private static final int NONCE_BYTES = 12;
    private static final int TAG_BITS = 128;

    private final SecretKeySpec mKey;

    public AESCryptography(byte[] key) {
        mKey = new SecretKeySpec(key, "AES");
    }

    /**
     * The data encrypted, as Base64 text.
     */
    public String encrypt(byte[] data) throws GeneralSecurityException {
        byte[] nonce = new byte[NONCE_BYTES];
        new SecureRandom().nextBytes(nonce);
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(Cipher.ENCRYPT_MODE, mKey, new GCMParameterSpec(TAG_BITS, nonce));
        byte[] encrypted = cipher.doFinal(data);
        byte[] result = new byte[NONCE_BYTES + encrypted.length];
        System.arraycopy(nonce, 0, result, 0, NONCE_BYTES);
        System.arraycopy(encrypted, 0, result, NONCE_BYTES, encrypted.length);
        return Base64.encodeToString(result, Base64.DEFAULT);
    }

    /**
     * The plain data of an encrypted value (already Base64-decoded); null when it was not
     * encrypted with this key or is damaged.
     */
    public byte[] decrypt(byte[] encrypted) {
        if (encrypted == null || encrypted.length <= NONCE_BYTES) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, mKey,
                    new GCMParameterSpec(TAG_BITS, Arrays.copyOfRange(encrypted, 0, NONCE_BYTES)));
            return cipher.doFinal(encrypted, NONCE_BYTES, encrypted.length - NONCE_BYTES);
        } catch (GeneralSecurityException e) {
            Timber.w(e, "stored login field can't be decrypted");
            return null;
        }
    }

    /**
     * Deletes the login key (given as Base64) when it is this key: its encrypted copy in the
     * preferences and the key pair guarding it, so the stored login can't be read any more.
     */
    public void deleteKey(String key) {
        if (key == null || !Arrays.equals(Base64.decode(key, Base64.DEFAULT), mKey.getEncoded())) {
            return;
        }
        AppAdapter.prefs().saveRSAEncryptedKey(new byte[0]);
        RSACryptography.deleteStoredPair();
    }
}
