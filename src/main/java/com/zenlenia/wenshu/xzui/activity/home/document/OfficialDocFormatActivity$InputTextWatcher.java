package com.zenlenia.wenshu.xzui.activity.home.document;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the cursor and bottom toolbar visible while text changes in the input box.
 */
class OfficialDocFormatActivity$InputTextWatcher implements TextWatcher {
    final OfficialDocFormatActivity activity;

    OfficialDocFormatActivity$InputTextWatcher(OfficialDocFormatActivity activity) {
        this.activity = activity;
    }

    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    public void afterTextChanged(Editable s) {
        // Changes made while the box is unfocused, e.g. via the clear button, cause no scrolling.
        // The post lets layout reflect the new text first.
        if (this.activity.inputEdit.hasFocus()) {
            this.activity.scrollContent.post(() -> {
                this.activity.scrollToFocusedInput();
                this.activity.scrollCursorIntoView();
            });
        }
    }
}
