// Stand-in for mobile-ffmpeg: receives each line ffmpeg prints.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface LogCallback {

    void apply(LogMessage message);
}
