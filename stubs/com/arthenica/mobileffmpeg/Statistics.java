// Stand-in for mobile-ffmpeg: progress of a running command, read from ffmpeg's "frame= ... time= ..." lines.
package com.arthenica.mobileffmpeg;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Only frame, time and speed are kept here. The library's Statistics also carries fps, quality,
 * size and bitrate.
 */
public class Statistics {

    private static final Pattern FRAME = Pattern.compile("frame=\\s*(\\d+)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern SPEED = Pattern.compile("speed=\\s*([\\d.]+)x");

    private int videoFrameNumber;
    private int time;
    private double speed;

    public int getVideoFrameNumber() {
        return videoFrameNumber;
    }

    /** Processed duration in milliseconds. */
    public int getTime() {
        return time;
    }

    public double getSpeed() {
        return speed;
    }

    static Statistics parse(String line) {
        Matcher t = TIME.matcher(line);
        if (!t.find()) return null;
        Statistics s = new Statistics();
        s.time = (int) ((Integer.parseInt(t.group(1)) * 3600 + Integer.parseInt(t.group(2)) * 60
                + Double.parseDouble(t.group(3))) * 1000);
        Matcher f = FRAME.matcher(line);
        if (f.find()) s.videoFrameNumber = Integer.parseInt(f.group(1));
        Matcher sp = SPEED.matcher(line);
        if (sp.find()) s.speed = Double.parseDouble(sp.group(1));
        return s;
    }
}
