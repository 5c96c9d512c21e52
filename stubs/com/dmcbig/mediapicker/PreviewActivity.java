// Stand-in for dmcbig MediaPicker: the preview page, named only by the app's page-title registry.
package com.dmcbig.mediapicker;

import android.app.Activity;

public class PreviewActivity extends Activity {
}
