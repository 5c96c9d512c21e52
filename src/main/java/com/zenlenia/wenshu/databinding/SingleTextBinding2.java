package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for a LinearLayout root holding one text view, exposed as text.
 */
public final class SingleTextBinding2 implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    private final LinearLayout rootView;

    @androidx.annotation.NonNull
    public final TextView text;

    private SingleTextBinding2(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull TextView textView)
    {
        rootView = root;
        text = textView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding2 bind(@androidx.annotation.NonNull View view)
    {
        // The view is found as a plain View and cast only on success. Another widget type under
        // this id throws ClassCastException rather than the missing-view error.
        View findViewById = view.findViewById(R.id.tv_text_vfzeea);
        if (findViewById != null) {
            return new SingleTextBinding2((LinearLayout) view, (TextView) findViewById);
        }
        String resourceName = view.getResources().getResourceName(R.id.tv_text_vfzeea);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // Without a parent, the root's layout_ attributes are not applied until it is added with
        // params.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SingleTextBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // inflate never attaches the view itself, so bind always gets the LinearLayout root.
        View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_haabqf5_activity_gkqlcb1, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
