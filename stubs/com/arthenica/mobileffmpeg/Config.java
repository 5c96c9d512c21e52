// Stand-in for mobile-ffmpeg: callbacks and the result of the last command.
package com.arthenica.mobileffmpeg;

public class Config {

    public static final int RETURN_CODE_SUCCESS = 0;
    public static final int RETURN_CODE_CANCEL = 255;

    private static LogCallback logCallback;
    private static StatisticsCallback statisticsCallback;
    private static Statistics lastReceivedStatistics = new Statistics();
    private static String lastCommandOutput = "";

    private Config() {
    }

    public static void enableLogCallback(LogCallback newLogCallback) {
        logCallback = newLogCallback;
    }

    public static void enableStatisticsCallback(StatisticsCallback newStatisticsCallback) {
        statisticsCallback = newStatisticsCallback;
    }

    public static void resetStatistics() {
        lastReceivedStatistics = new Statistics();
    }

    public static String getLastCommandOutput() {
        return lastCommandOutput;
    }

    static void log(String text) {
        LogCallback callback = logCallback;
        if (callback != null) callback.apply(new LogMessage(text));
        Statistics statistics = Statistics.parse(text);
        if (statistics != null) {
            lastReceivedStatistics = statistics;
            StatisticsCallback sc = statisticsCallback;
            if (sc != null) sc.apply(statistics);
        }
    }

    static void setLastResult(String output) {
        lastCommandOutput = output;
    }
}
