// Stand-in for the transcription service's speech recognition: the words a recording carries in its comment tag.
package com.zenlenia.wenshu.server;

import java.nio.charset.StandardCharsets;

/**
 * No recogniser runs here: a recording's words are read from the text it carries, the comment tag
 * that ffmpeg's "-metadata comment=..." writes (WAV: the LIST/INFO "ICMT" chunk; MP4/MOV: the
 * "©cmt" item's data atom). A recording without one has no copy to give.
 */
final class Speech {

    static final String NO_COPY = "该资源无文案";

    private Speech() {
    }

    static String transcribe(byte[] media) {
        if (media == null) {
            return NO_COPY;
        }
        int at = indexOf(media, "ICMT".getBytes(StandardCharsets.US_ASCII), 0);
        if (at >= 0 && at + 8 <= media.length) {
            int size = (media[at + 4] & 0xff) | (media[at + 5] & 0xff) << 8 | (media[at + 6] & 0xff) << 16 | (media[at + 7] & 0xff) << 24;
            return text(media, at + 8, Math.min(size, media.length - at - 8));
        }
        at = indexOf(media, new byte[]{(byte) 0xa9, 'c', 'm', 't'}, 0);
        int data = at < 0 ? -1 : indexOf(media, "data".getBytes(StandardCharsets.US_ASCII), at);
        if (data >= 4 && data + 12 <= media.length) {
            int size = (media[data - 4] & 0xff) << 24 | (media[data - 3] & 0xff) << 16 | (media[data - 2] & 0xff) << 8 | (media[data - 1] & 0xff);
            return text(media, data + 12, Math.min(size - 16, media.length - data - 12));
        }
        return NO_COPY;
    }

    private static String text(byte[] bytes, int from, int length) {
        String text = new String(bytes, from, Math.max(0, length), StandardCharsets.UTF_8).replace("\0", "").trim();
        return text.isEmpty() ? NO_COPY : text;
    }

    private static int indexOf(byte[] bytes, byte[] part, int from) {
        outer:
        for (int i = Math.max(0, from); i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
