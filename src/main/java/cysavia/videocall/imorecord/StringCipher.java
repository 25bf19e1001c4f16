package cysavia.videocall.imorecord;

/**
 * The app keeps its ad unit ids and its package name as ciphertexts and reads them through this
 * class. Its key and cipher are not part of this source, and no decoder is written for them here:
 * both methods hand the text back as given, so the ciphertexts stay unread and the package checks
 * that compare a decrypted name stay in force.
 */
public class StringCipher {

    /**
     * encrypt(decrypt(s)) gives back s for any s, null included.
     */
    public static String encrypt(String text) {
        return text;
    }

    /**
     * Null comes back as null and nothing is thrown.
     */
    public static String decrypt(String text) {
        return text;
    }
}
