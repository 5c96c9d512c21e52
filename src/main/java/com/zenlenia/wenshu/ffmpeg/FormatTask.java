package com.zenlenia.wenshu.ffmpeg;

import java.util.ArrayList;
import java.util.Collections;

/**
 * Re-encodes srcPath to distPath with codecs picked by the target suffix; the work starts in the
 * constructor.
 */
public class FormatTask extends FfmpegTask {

    public FormatTask(String srcPath, String distPath, FfmpegCallback callback) {
        String[] params = buildArgs(srcPath, distPath);
        String command2 = joinArgs(params);
        // With no callback the command blocks the calling thread and its exit code is discarded.
        if (callback == null) {
            execute(null, command2);
        } else {
            executeAsync(new FfmpegCallback() {
                @Override
                public void onSuccess(int code, String message) {
                    // Callers receive distPath on success and a fixed message on failure, never
                    // ffmpeg's own output.
                    if (code == 0) {
                        callback.onSuccess(code, distPath);
                    } else {
                        callback.onFailed(code, "格式化失败");
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, "格式化失败");
                }
            }, command2);
        }
    }

    /**
     * Flags go in as they are; values with spaces or parentheses are double-quoted with inner
     * quotes escaped, e.g. {"-i","a b.mp4"} gives -i "a b.mp4". A value starting with "-" is
     * treated as a flag and never quoted. A null array or element throws NullPointerException.
     */
    public static String joinArgs(String[] args) {
        StringBuilder builder = new StringBuilder();
        for (String arg : args) {
            if (arg.startsWith("-")) {
                builder.append(" ").append(arg);
            } else {
                if (arg.contains(" ") || arg.contains("(") || arg.contains(")")) {
                    builder.append(" \"").append(arg.replace("\"", "\\\"")).append("\"");
                } else {
                    builder.append(" ").append(arg);
                }
            }
        }
        return builder.toString().trim();
    }

    private static String[] buildArgs(String srcPath, String distPath) {
        // The suffix keeps its dot, e.g. ".avi". A distPath with no dot makes lastIndexOf return
        // -1 and substring throw. Matching is case-sensitive, so ".AVI" takes the default branch.
        String format = distPath.substring(distPath.lastIndexOf("."));
        ArrayList<String> lst = new ArrayList<>();
        // yuv420p is forced for every target.
        Collections.addAll(lst, "-i", srcPath, "-pix_fmt", "yuv420p");
        switch (format) {
            case ".mpg":
            case ".mpeg":
                Collections.addAll(lst, "-c:v", "mpeg2video", "-c:a", "mp2");
                break;
            case ".avi":
                Collections.addAll(lst, "-c:v", "mpeg4", "-q:v", "3", "-c:a", "libmp3lame");
                break;
            case ".flv":
                Collections.addAll(lst, "-c:v", "libx264", "-profile:v", "baseline", "-preset", "veryfast", "-c:a", "aac", "-ar", "44100", "-b:a", "128k");
                break;
            // Every other suffix, .mp4 included, gets H.264 high profile with AAC; +faststart
            // moves the index to the front of the file.
            default:
                Collections.addAll(lst, "-c:v", "libx264", "-profile:v", "high", "-preset", "fast", "-movflags", "+faststart", "-c:a", "aac");
                break;
        }
        // -y and the output path must stay last, since ffmpeg takes the final non-option argument
        // as the output.
        Collections.addAll(lst, "-y", distPath);
        String[] out = new String[lst.size()];
        return lst.toArray(out);
    }


    /**
     * 以固定的 libx264/aac 参数重新编码，type 未使用
     */
    public FormatTask(String srcPath, String distPath, String type, FfmpegCallback callback) {
        // Unlike buildArgs, the suffix of distPath does not change the codecs, and the paths are
        // quoted directly rather than through joinArgs.
        String command2 = String.format("-i \"%s\" -c:v libx264 -preset fast -crf 23 -c:a aac -b:a 128k -movflags +faststart -y \"%s\"", srcPath, distPath);
        if (callback == null) {
            execute(null, command2);
        } else {
            executeAsync(new FfmpegCallback() {
                @Override
                public void onSuccess(int code, String message) {
                    if (code == 0) {
                        callback.onSuccess(code, distPath);
                    } else {
                        callback.onFailed(code, "格式化失败");
                    }
                }

                @Override
                public void onFailed(int code, String message) {
                    callback.onFailed(code, "格式化失败");
                }
            }, command2);
        }
    }

}
