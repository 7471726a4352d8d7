/*
 * Static helpers convert UTF-8 text to Base64 ciphertext and back using AES in CBC mode with PKCS7
 * padding, with the same class-level key and IV in both directions, so decrypt(encrypt(s)) yields
 * s. Each call builds its own Cipher, so calls share no cipher state, and any decoding or crypto
 * failure is thrown to the caller. The singleton has no fields and is not needed to call either
 * method.
 */
package com.landario.common;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CmxAes {


    private static final byte[] key = {};

    private static final byte[] iv = {};

    private CmxAes(){
    }

    private static volatile CmxAes instance = null;

    public static String decrypt(String data) throws Exception {

        // NO_WRAP matches the encoding used by encrypt, so the input must be one unbroken Base64
        // line.
        byte[] crypt = Base64.decode(data, Base64.NO_WRAP);

        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
        SecretKey secureKey = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.DECRYPT_MODE, secureKey, new IvParameterSpec(iv));
        byte[] clear = cipher.doFinal(crypt);
        String jsonText = new String(clear, "UTF-8");

        Log.w("decrypt="+jsonText);
        return jsonText;
    }

    public static String encrypt(String data) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");

        SecretKey secureKey = new SecretKeySpec(key, "AES");
        cipher.init(Cipher.ENCRYPT_MODE, secureKey, new IvParameterSpec(iv));
        byte[] encrypted = cipher.doFinal(data.getBytes("UTF-8"));

        String encoded = Base64.encodeToString(encrypted, Base64.NO_WRAP);

        Log.w("encrypt="+encoded);
        return encoded;
    }

    public static CmxAes getInstance(){
        if(instance == null){
            synchronized(CmxAes.class){
                if(instance == null){
                    instance = new CmxAes();
                }
            }
        }

        return instance;
    }
}
