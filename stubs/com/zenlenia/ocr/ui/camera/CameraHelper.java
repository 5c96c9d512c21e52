// Stand-in for the Baidu OCR UI module (repackaged as com.zenlenia.ocr.ui.camera): runs OCR work off the main thread.
package com.zenlenia.ocr.ui.camera;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CameraHelper {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    public static void prepare(Runnable task) {
        EXECUTOR.execute(task);
    }
}
