package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for activity_show_history_records: a button and a text view under a LinearLayout root.
 */
public final class ShowHistoryRecordsBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final Button showHistoryRecordsBtn;

    @androidx.annotation.NonNull
    public final TextView showHistoryRecordsText;

    private ShowHistoryRecordsBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull Button button, @androidx.annotation.NonNull TextView textView)
    {
        rootView = root;
        showHistoryRecordsBtn = button;
        showHistoryRecordsText = textView;
    }

    @androidx.annotation.NonNull
    public static ShowHistoryRecordsBinding bind(@androidx.annotation.NonNull View view)
    {
        // The button id is captured up front because the last throw reports it after the branch
        // that used it.
        int i = R.id.show_history_records_btn;
        Button button = (Button) view.findViewById(R.id.show_history_records_btn);
        if (button != null) {
            // The text view is checked only after the button is found. When both are missing, the
            // error names the button.
            TextView textView = (TextView) view.findViewById(R.id.show_history_records_text);
            if (textView != null) {
                // The root cast requires the layout's top element to be a LinearLayout.
                return new ShowHistoryRecordsBinding((LinearLayout) view, button, textView);
            }
            String resourceName = view.getResources().getResourceName(R.id.show_history_records_text);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static ShowHistoryRecordsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // Without a parent, the root's layout_ attributes are not applied until the caller adds
        // the view with its own params.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static ShowHistoryRecordsBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // Parent is passed only to produce layout params. Attaching happens below, so bind sees
        // the root.
        View view = inflater.inflate(R.layout.activity_show_history_records, parent, false);
        // A null parent with attachToParent true throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
