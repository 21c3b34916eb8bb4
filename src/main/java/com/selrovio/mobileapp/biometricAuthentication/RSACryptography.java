package com.selrovio.mobileapp.biometricAuthentication;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import com.selrovio.mobileapp.general.AppAdapter;

import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;

import javax.crypto.Cipher;

import timber.log.Timber;

/**
 * The RSA key pair that guards the key of the stored biometric login. The pair lives in the
 * Android key store under one alias; the login key (random AES bytes) is kept in the preferences
 * only encrypted with the public key. Where the device has no Android key store, the pair is
 * made in memory for the life of the process, so a stored login key can't be read after a
 * restart and biometric login is then simply not set up.
 */
public class RSACryptography {

    static final String KEY_ALIAS = "biometric_login_rsa";
    private static final String ANDROID_KEY_STORE = "AndroidKeyStore";
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final int AES_KEY_BYTES = 32;

    /** The pair used where there is no Android key store. */
    private static KeyPair sProcessKeyPair;

    private KeyPair mKeyPair;

    /**
     * Makes a new key pair (replacing the old one) and a new login key, stores the login key
     * encrypted with the pair's public key, and returns the plain login key for encrypting the
     * credentials.
     */
    public byte[] createRSAKeyPair(Context context) {
        deleteStoredPair();
        mKeyPair = generate();
        byte[] loginKey = new byte[AES_KEY_BYTES];
        new SecureRandom().nextBytes(loginKey);
        try {
            AppAdapter.prefs().saveRSAEncryptedKey(getCipher(Cipher.ENCRYPT_MODE).doFinal(loginKey));
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("the login key can't be encrypted", e);
        }
        return loginKey;
    }

    /**
     * Loads the stored key pair, making one when there is none.
     */
    public void loadOrGenerateKey(Context context) {
        mKeyPair = load();
        if (mKeyPair == null) {
            mKeyPair = generate();
        }
    }

    /**
     * The login key from its encrypted form; null when it can't be decrypted with this pair
     * (empty data, another pair, no pair).
     */
    public byte[] decryptString(byte[] encrypted, Context context) {
        if (encrypted == null || encrypted.length == 0) {
            return null;
        }
        try {
            return getCipher(Cipher.DECRYPT_MODE).doFinal(encrypted);
        } catch (GeneralSecurityException | RuntimeException e) {
            Timber.w(e, "stored login key can't be decrypted");
            return null;
        }
    }

    /**
     * A cipher with the pair's private key (DECRYPT_MODE) or public key (ENCRYPT_MODE).
     */
    public Cipher getCipher(int mode) throws GeneralSecurityException {
        if (mKeyPair == null) {
            loadOrGenerateKey(null);
        }
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        if (mode == Cipher.DECRYPT_MODE) {
            cipher.init(mode, mKeyPair.getPrivate());
        } else {
            cipher.init(mode, mKeyPair.getPublic());
        }
        return cipher;
    }

    private static KeyStore androidKeyStore() {
        try {
            KeyStore keyStore = KeyStore.getInstance(ANDROID_KEY_STORE);
            keyStore.load(null);
            return keyStore;
        } catch (Exception e) {
            return null;
        }
    }

    private static KeyPair load() {
        KeyStore keyStore = androidKeyStore();
        if (keyStore == null) {
            return sProcessKeyPair;
        }
        try {
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                return null;
            }
            PrivateKey privateKey = (PrivateKey) keyStore.getKey(KEY_ALIAS, null);
            PublicKey publicKey = keyStore.getCertificate(KEY_ALIAS).getPublicKey();
            return new KeyPair(publicKey, privateKey);
        } catch (GeneralSecurityException | RuntimeException e) {
            Timber.w(e, "stored key pair can't be loaded");
            return null;
        }
    }

    /**
     * A new pair in the Android key store; in memory where the store can't make one.
     */
    private static KeyPair generate() {
        if (androidKeyStore() != null) {
            try {
                KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, ANDROID_KEY_STORE);
                generator.initialize(new KeyGenParameterSpec.Builder(KEY_ALIAS,
                        KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                        .setKeySize(2048)
                        .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                        .build());
                return generator.generateKeyPair();
            } catch (GeneralSecurityException | RuntimeException e) {
                Timber.w(e, "key store can't make the key pair");
            }
        }
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA);
            generator.initialize(2048);
            sProcessKeyPair = generator.generateKeyPair();
            return sProcessKeyPair;
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("no RSA key pair can be made", e);
        }
    }

    /**
     * Forgets the key pair, so a login key encrypted with it can no longer be read.
     */
    static void deleteStoredPair() {
        KeyStore keyStore = androidKeyStore();
        if (keyStore == null) {
            sProcessKeyPair = null;
            return;
        }
        try {
            if (keyStore.containsAlias(KEY_ALIAS)) {
                keyStore.deleteEntry(KEY_ALIAS);
            }
        } catch (GeneralSecurityException e) {
            Timber.w(e);
        }
    }
}
