// Stand-in for libpag: a PAG file's bytes, checked for the PAG signature (nothing is decoded: libpag is native).
package org.libpag;

import android.content.res.AssetManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PAGFile {
    private final byte[] mBytes;

    private PAGFile(byte[] bytes) {
        mBytes = bytes;
    }

    public static PAGFile Load(byte[] bytes) {
        // Damaged data after the signature still loads here, whereas libpag decodes the file and
        // returns null on failure.
        if (bytes == null || bytes.length < 3 || bytes[0] != 'P' || bytes[1] != 'A' || bytes[2] != 'G') {
            return null;
        }
        return new PAGFile(bytes);
    }

    public static PAGFile Load(AssetManager manager, String path) {
        try (InputStream in = manager.open(path)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return Load(out.toByteArray());
        } catch (IOException e) {
            return null;
        }
    }
}
