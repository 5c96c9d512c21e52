package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for a layout with a LinearLayout root holding one text view, exposed as text.
 */
public final class TextOnlyLinearBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView text;

    private TextOnlyLinearBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView textView)
    {
        rootView = root;
        text = textView;
    }

    @androidx.annotation.NonNull
    public static TextOnlyLinearBinding bind(@androidx.annotation.NonNull View view)
    {
        // The view is fetched as a plain View and cast to TextView only after the null check. So a
        // wrong widget type fails with ClassCastException, not the missing-view message.
        View findViewById = view.findViewById(R.id.tv_text_lxenum);
        if (findViewById != null) {
            return new TextOnlyLinearBinding((LinearLayout) view, (TextView) findViewById);
        }
        // This is reached only when no view in the tree carries this id.
        String resourceName = view.getResources().getResourceName(R.id.tv_text_lxenum);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static TextOnlyLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static TextOnlyLinearBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // The layout is inflated unattached so bind receives the root. With attach set, inflate
        // would return parent instead.
        View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_nrwzhd3_activity_frodyc2, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
