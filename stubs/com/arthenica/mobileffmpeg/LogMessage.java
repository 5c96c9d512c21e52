// Stand-in for mobile-ffmpeg: one line printed by ffmpeg.
package com.arthenica.mobileffmpeg;

public class LogMessage {

    private final String text;

    public LogMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
