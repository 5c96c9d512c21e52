// Stand-in for the Baidu OCR UI module (repackaged as com.zenlenia.ocr.ui.camera): its camera page, which the app only names in its page-title registry.
package com.zenlenia.ocr.ui.camera;

import android.app.Activity;

public class CameraActivity extends Activity {
}
