/*
 * Stores a byte array in a file as a 12-byte header of three ints followed by CipherWrapper
 * ciphertext, and reads it back after checking that header. Failures come back only as false or
 * null; IOExceptions are printed and swallowed.
 */
package app.storage;

import app.util.ByteEncoder;
import app.util.CipherWrapper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class EncryptedFileStore {
    // Default key material, used when no secret is given
    private static final byte[] key = new byte[]{0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0};

    public String encodeBytes(byte[] data) {
        return ByteEncoder.encode(data);
    }

    public boolean saveEncrypted(String path, byte[] data, String secret, int version) {
        DataOutputStream output = null;
        try {
            // A null secret becomes the encoded default key, so files saved and loaded without a
            // secret share key material.
            if (secret == null) {
                secret = encodeBytes(key);
            }
            CipherWrapper cipher = new CipherWrapper();
            byte[] encrypted = cipher.encrypt(data, secret.getBytes());
            // A null ciphertext opens no file and returns false.
            if (encrypted != null) {
                output = new DataOutputStream(new FileOutputStream(path));
                // Header: fixed marker, caller's version, then 1, each a four-byte int, checked in
                // this order on load.
                output.writeInt(0x12345678);
                output.writeInt(version);
                output.writeInt(1);
                output.write(encrypted);
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (output != null) {
                try {
                    output.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return false;
    }

    public byte[] loadEncrypted(String path, String secret, int minVersion) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        DataInputStream input = null;
        try {
            input = new DataInputStream(new FileInputStream(file));
            // The count from available() is taken as the file size: it must exceed the 12 header
            // bytes and be at most 102400, and a 44-byte file gives a 32-byte ciphertext buffer.
            int available = input.available();
            if (available > 12 && available <= 102400) {
                if (input.readInt() == 0x12345678) {
                    int v = input.readInt();
                    // Accepts versions 1 through minVersion; a file saved with version 3 loads
                    // when minVersion is 3 or more.
                    if (v > 0 && v <= minVersion) {
                        if (input.readInt() == 1) {
                            byte[] data = new byte[available - 12];
                            // A short single read returns null without decrypting.
                            if (data.length == input.read(data)) {
                                if (secret == null) {
                                    secret = encodeBytes(key);
                                }
                                CipherWrapper cipher = new CipherWrapper();
                                // Decryption covers the whole buffer from offset 0; a null result
                                // falls through to return null.
                                byte[] decrypted = cipher.decrypt(data, 0, data.length, secret.getBytes());
                                if (decrypted != null) {
                                    return decrypted;
                                }
                            }
                        }
                    }
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }
}
