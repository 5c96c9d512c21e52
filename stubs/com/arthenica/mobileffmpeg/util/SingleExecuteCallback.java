// Stand-in for mobile-ffmpeg: receives the return code and output of one command.
package com.arthenica.mobileffmpeg.util;

@FunctionalInterface
public interface SingleExecuteCallback {

    void apply(int returnCode, String executeOutput);
}
