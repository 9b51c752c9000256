// Stand-in for a repackaged copy of commons-codec's Base64 (org.apaches, not served): hands on to commons-codec.
package org.apaches.commons.codec.binary;

public class Base64 {
    public static String encodeBase64String(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64String(data);
    }
}
