package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.zenlenia.baseutils.widget.ListViewForScrollView;
import com.zenlenia.wenshu.R;

/**
 * Binding for activity_subscribe_record: an empty-state layout and a ListViewForScrollView inside
 * a FrameLayout root.
 */
public final class SubscribeRecordBinding implements androidx.viewbinding.ViewBinding
{

    @androidx.annotation.NonNull
    private final FrameLayout rootView;

    @androidx.annotation.NonNull
    public final LinearLayout emptyLayout;

    @androidx.annotation.NonNull
    public final ListViewForScrollView subscribeList;

    private SubscribeRecordBinding(@androidx.annotation.NonNull FrameLayout root, @androidx.annotation.NonNull LinearLayout layout, @androidx.annotation.NonNull ListViewForScrollView listView)
    {
        rootView = root;
        emptyLayout = layout;
        subscribeList = listView;
    }

    @androidx.annotation.NonNull
    public static SubscribeRecordBinding bind(@androidx.annotation.NonNull View view)
    {
        int i = R.id.m_empty_ll;
        // The empty layout is checked first, so its absence is reported even if the list is also
        // missing.
        LinearLayout layout = (LinearLayout) view.findViewById(R.id.m_empty_ll);
        if (layout != null) {
            // The cast requires a ListViewForScrollView under this id. A plain ListView throws
            // ClassCastException.
            ListViewForScrollView listView = (ListViewForScrollView) view.findViewById(R.id.m_subscribe_lv);
            if (listView != null) {
                return new SubscribeRecordBinding((FrameLayout) view, layout, listView);
            }
            String resourceName = view.getResources().getResourceName(R.id.m_subscribe_lv);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @androidx.annotation.NonNull
    public static SubscribeRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater)
    {
        // With no parent, layout_ attributes on the root are not applied. The caller supplies
        // params when adding the view.
        return inflate(inflater, null, false);
    }

    @Override
    @androidx.annotation.NonNull
    public FrameLayout getRoot()
    {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SubscribeRecordBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent)
    {
        // inflate returns the inflated root only because attachment is off, and bind relies on
        // receiving that root.
        View view = inflater.inflate(R.layout.activity_subscribe_record, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }
}
