package com.taltemex.encryptiondecryption;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The field encryption the app and its server share: AES-256/CBC/PKCS5Padding. The key is the
 * first 32 characters of the lower-case hex SHA-256 of the key string, the IV the UTF-8 bytes of
 * the IV string in 16 zero bytes. Cipher text travels as Base64 with a line break every 76
 * characters, as Android's Base64.DEFAULT writes it.
 */
public class CryptLib {

    private final Cipher cipher;

    public CryptLib() throws GeneralSecurityException {
        cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
    }

    public String encryptPlainText(String plainText, String key, String iv) throws Exception {
        synchronized (cipher) {
            cipher.init(Cipher.ENCRYPT_MODE, secretKey(key), ivSpec(iv));
            byte[] out = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return Base64.getMimeEncoder(76, "\n".getBytes(StandardCharsets.US_ASCII)).encodeToString(out) + "\n";
        }
    }

    public String decryptCipherText(String cipherText, String key, String iv) throws Exception {
        synchronized (cipher) {
            cipher.init(Cipher.DECRYPT_MODE, secretKey(key), ivSpec(iv));
            byte[] out = cipher.doFinal(Base64.getMimeDecoder().decode(cipherText));
            return new String(out, StandardCharsets.UTF_8);
        }
    }

    private static SecretKeySpec secretKey(String key) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        StringBuilder hex = new StringBuilder();
        for (byte b : hash) {
            hex.append(String.format("%02x", b));
        }
        return new SecretKeySpec(hex.substring(0, 32).getBytes(StandardCharsets.US_ASCII), "AES");
    }

    private static IvParameterSpec ivSpec(String iv) {
        byte[] bytes = new byte[16];
        byte[] given = iv.getBytes(StandardCharsets.UTF_8);
        System.arraycopy(given, 0, bytes, 0, Math.min(given.length, bytes.length));
        return new IvParameterSpec(bytes);
    }
}
