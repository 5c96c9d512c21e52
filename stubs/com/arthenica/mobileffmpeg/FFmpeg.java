// Stand-in for mobile-ffmpeg: runs the command with a `ffmpeg` program on the PATH if there is one, else fails by its return code.
package com.arthenica.mobileffmpeg;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class FFmpeg {

    private static volatile Process current;
    private static volatile boolean cancelled;

    private FFmpeg() {
    }

    /** Runs one command line and returns its exit code: 0 success, 255 cancelled, anything else failure. */
    public static int execute(String command) {
        List<String> args = parseArguments(command);
        String ffmpeg = findProgram();
        StringBuilder output = new StringBuilder();
        int rc;
        if (ffmpeg == null) {
            output.append("ffmpeg program not found on PATH\n");
            rc = 1;
        } else {
            // Unlike the library, which runs a bundled ffmpeg inside the process, this stub starts
            // an external program. It adds -nostdin so ffmpeg never waits on standard input.
            args.add(0, ffmpeg);
            args.add(1, "-nostdin");
            cancelled = false;
            try {
                Process process = new ProcessBuilder(args).redirectErrorStream(true).start();
                current = process;
                try (BufferedReader reader = new BufferedReader(
                        new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        output.append(line).append('\n');
                        Config.log(line);
                    }
                }
                rc = cancelled ? Config.RETURN_CODE_CANCEL : process.waitFor();
            } catch (Exception e) {
                output.append(e).append('\n');
                rc = 1;
            } finally {
                current = null;
            }
        }
        Config.setLastResult(output.toString());
        return rc;
    }

    public static void cancel() {
        Process process = current;
        if (process != null) {
            cancelled = true;
            process.destroy();
        }
    }

    private static String findProgram() {
        String path = System.getenv("PATH");
        if (path == null) return null;
        for (String dir : path.split(File.pathSeparator)) {
            File f = new File(dir, "ffmpeg");
            if (f.canExecute()) return f.getAbsolutePath();
        }
        return null;
    }

    /** Splits a command line on spaces, keeping text inside single or double quotes together. */
    static List<String> parseArguments(String command) {
        List<String> args = new ArrayList<>();
        StringBuilder cur = new StringBuilder();
        char quote = 0;
        for (char c : command.toCharArray()) {
            if (quote != 0) {
                if (c == quote) quote = 0; else cur.append(c);
            } else if (c == '\'' || c == '"') {
                quote = c;
            } else if (c == ' ') {
                if (cur.length() > 0) { args.add(cur.toString()); cur.setLength(0); }
            } else {
                cur.append(c);
            }
        }
        if (cur.length() > 0) args.add(cur.toString());
        return args;
    }
}
