package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.adapter_table; the name TextView is required.
 */
public final class TableItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView nameTv;

    private TableItemBinding(@NonNull LinearLayout rootView, @NonNull TextView nameTv) {
        this.rootView = rootView;
        this.nameTv = nameTv;
    }

    @NonNull
    public static TableItemBinding bind(@NonNull View rootView) {
        int id;
        // Labelled block: a missing view breaks out with id still holding that view's ID, so the
        // exception names it.
        missingId: {
            id = R.id.m_name_tv;
            TextView nameTv = (TextView) rootView.findViewById(id);
            if (nameTv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new TableItemBinding((LinearLayout) rootView, nameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName gives the full package:type/name form for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static TableItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TableItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached and added by hand, so bind receives the layout root rather than
        // parent.
        View root = inflater.inflate(R.layout.adapter_table, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
