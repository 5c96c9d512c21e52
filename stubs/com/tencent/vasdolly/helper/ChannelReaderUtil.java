// Stand-in for VasDolly: reads the channel written into the APK's ZIP comment (V1 scheme); null when the APK has none.
package com.tencent.vasdolly.helper;

import android.content.Context;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public class ChannelReaderUtil {

    private static final byte[] V1_MAGIC = "ltlovezh".getBytes(StandardCharsets.UTF_8);

    /** The comment ends with the channel, its length in two little-endian bytes, then the magic. */
    public static String getChannel(Context context) {
        String path = context.getPackageCodePath();
        if (path == null || !new File(path).isFile()) {
            return null;
        }
        File apk = new File(path);
        // Only the V1 ZIP comment is read, whereas the library also looks in the V2 signing block.
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long end = file.length();
            if (end < V1_MAGIC.length + 2) return null;
            byte[] magic = new byte[V1_MAGIC.length];
            file.seek(end - V1_MAGIC.length);
            file.readFully(magic);
            if (!Arrays.equals(magic, V1_MAGIC)) return null;
            file.seek(end - V1_MAGIC.length - 2);
            int length = file.read() | (file.read() << 8);
            if (length <= 0 || length > end - V1_MAGIC.length - 2) return null;
            byte[] channel = new byte[length];
            file.seek(end - V1_MAGIC.length - 2 - length);
            file.readFully(channel);
            return new String(channel, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
