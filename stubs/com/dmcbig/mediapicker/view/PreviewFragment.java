// Stand-in for dmcbig MediaPicker: the preview pane, named only by the app's page-title registry.
package com.dmcbig.mediapicker.view;

import androidx.fragment.app.Fragment;

public class PreviewFragment extends Fragment {
}
