// Stand-in for mobile-ffmpeg: receives progress statistics of a running command.
package com.arthenica.mobileffmpeg;

@FunctionalInterface
public interface StatisticsCallback {

    void apply(Statistics statistics);
}
