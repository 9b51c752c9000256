/*
 * Encrypts and decrypts strings with AES in CBC mode with PKCS5 padding, converting between UTF-8
 * text and ciphertext passed through Base64Utils. Both methods build the key from the caller's
 * string and the IV from IV_STRING, so text decrypts only with the key it was encrypted with. Any
 * exception is printed and the method returns null.
 */
package com.draravex.huaka.utils.netutil;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AESUtil {
    /**
     * Sixteen ASCII characters, so getBytes yields a 16-byte AES-128 key.
     */
    public static final String DEFAULT_KEY = "AES_KEY_16_BYTES";
    private static final String IV_STRING = "16-Bytes--String";

    //加密方法
    public static String encryptData(String key, String valueToEnc) {
        String encryptedValue = null;

        try {
            byte[] originalValue = valueToEnc.getBytes("UTF-8");
            byte[] rawKey = key.getBytes();
            // The key must give 16, 24 or 32 bytes. Any other length makes init throw, and the
            // method then returns null.
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            byte[] iv = IV_STRING.getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, ivSpec);
            // PKCS5 padding rounds up to whole 16-byte blocks: a 5-byte input gives 16 bytes of
            // ciphertext, and a 16-byte input gives 32.
            byte[] encryptedByteValue = cipher.doFinal(originalValue);
            encryptedValue = Base64Utils.encode(encryptedByteValue);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return encryptedValue;
    }

    //解密方法
    public static String decryptData(String key, String encryptedValue) {
        String decryptedValue = null;
        try {
            byte[] decodecValue = Base64Utils.decode(encryptedValue);
            byte[] rawKey = key.getBytes();
            SecretKeySpec keySpec = new SecretKeySpec(rawKey, "AES");
            byte[] iv = IV_STRING.getBytes();
            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
            byte[] decryptedval = cipher.doFinal(decodecValue);
            decryptedValue = new String(decryptedval, "UTF-8");

        } catch (Exception e) {
            e.printStackTrace();
        }
        return decryptedValue;
    }


    public static void main(final String[] args) {

        String from = "q8jHYk6LSbwC2K4zmr/wRZo8mlH0VdMzPEcAzQadTCpSrPQ/ZnTmuIvQxiLOnUXu";

        decryptData("TEST_KEY_16BYTES", from);

    }
}
