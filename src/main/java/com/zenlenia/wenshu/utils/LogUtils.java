package com.zenlenia.wenshu.utils;

public class LogUtils {

    private static final String SUFFIX = ".java";
    public static final boolean isDebug = false;
    /**
     * The paths are concatenated without a separator, so getLogPath() is expected to end with one.
     * Both paths are fixed when the class loads.
     */
    public static String sFilePath = CommonConfig.getLogPath()+"log.txt";
    public static String alFilePath = CommonConfig.getLogPath()+"al_log/debug.log";
    private static String KEY = "logg";

    private static String wrapperContent(int stackTraceIndex, String msg) {
        return msg;
    }

    public static void e(String tag, String print) {

    }

    public static void e(String print){

    }

    public static void saveLogFile(String print){

    }

    /**
     * This always passes isInData as true.
     */
    public static void saveLogFile2(String print){
        saveLogFile2(sFilePath, print,true);
    }

    public static void saveLogFile2(String filePath, String print,boolean isInData){

    }

    public static void getLogFile2(){

    }
}
