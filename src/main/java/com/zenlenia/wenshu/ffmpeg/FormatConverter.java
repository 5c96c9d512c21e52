package com.zenlenia.wenshu.ffmpeg;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FormatConverter extends BaseFFmpegTask {


    /**
     * Without a callback the command runs through execute and returns its code before the
     * constructor ends. With one, it runs asynchronously.
     */
    public FormatConverter(String videoPath, String savePath, FFmpegCallback callback) {
        super();
        String[] cmdArray = buildFormatArgs(videoPath, savePath);
        String cmd = joinArgs(cmdArray);
        if (callback == null) {
            execute(null, cmd);
        } else {
            executeAsync((returnCode, executeOutput) -> {
                if (returnCode == 0) {
                    // The caller gets savePath in place of the FFmpeg output text.
                    callback.onSuccess(returnCode, savePath);
                } else {
                    callback.onError(returnCode, "格式化失败");
                }
            }, cmd);
        }
    }


    private static String[] buildFormatArgs(String input, String output) {
        // savePath must contain a dot, or substring(-1) throws. The extension keeps its dot and is
        // matched case-sensitively, so ".FLV" takes the default branch.
        String ext = output.substring(output.lastIndexOf("."));
        List<String> args = new ArrayList<>();
        Collections.addAll(args, "-i", input);
        // yuv420p is forced for every output format.
        Collections.addAll(args, "-pix_fmt", "yuv420p");
        switch (ext) {
            default:
                // 标准H.264编码
                Collections.addAll(args,
                        "-c:v", "libx264",
                        "-profile:v", "high",
                        "-preset", "fast",
                        "-movflags", "+faststart",
                        "-c:a", "aac"
                );
                break;
            case ".flv":
                Collections.addAll(args,
                        "-c:v", "libx264",
                        "-profile:v", "baseline",
                        "-preset", "veryfast",
                        "-c:a", "aac",
                        "-ar", "44100",
                        "-b:a", "128k"
                );
                break;
            case ".avi":
                Collections.addAll(args,
                        "-c:v", "mpeg4",
                        "-q:v", "3",
                        "-c:a", "libmp3lame"
                );
                break;
            case ".mpg":
            case ".mpeg":
                Collections.addAll(args,
                        "-c:v", "mpeg2video",
                        "-c:a", "mp2"
                );
                break;
        }
        // The output goes last, after all codec options.
        Collections.addAll(args, "-y", output);
        return args.toArray(new String[0]);
    }

    /**
     * Arguments starting with "-" are never quoted. Others are quoted only if they hold a space or
     * parenthesis, with inner quotes escaped, e.g. "/sd/my clip.mp4" becomes "\"/sd/my
     * clip.mp4\"".
     */
    public static String joinArgs(String[] cmdArray) {
        StringBuilder command = new StringBuilder();
        for (String arg : cmdArray) {
            if (arg.startsWith("-")) {
                command.append(" ").append(arg);
            } else if (arg.contains(" ") || arg.contains("(") || arg.contains(")")) {
                command.append(" \"").append(arg.replace("\"", "\\\"")).append("\"");
            } else {
                command.append(" ").append(arg);
            }
        }
        // trim drops the leading space added before the first argument.
        return command.toString().trim();
    }

    public FormatConverter(String videoPath, String savePath,
                           String textToAdd, FFmpegCallback callback) {
        super();
        // Uses fixed H.264 CRF 23 with AAC 128k. Both paths are always quoted.
        String cmd = String.format(
                "-i \"%s\" " +
                        "-c:v libx264 -preset fast -crf 23 " +
                        "-c:a aac -b:a 128k " +
                        "-movflags +faststart " +
                        "-y \"%s\"",
                videoPath, savePath
        );

        if (callback == null) {
            execute(null, cmd);
        } else {
            executeAsync((returnCode, executeOutput) -> {
                if (returnCode == 0) {
                    callback.onSuccess(returnCode, savePath);
                } else {
                    callback.onError(returnCode, "格式化失败");
                }
            }, cmd);
        }
    }

}
