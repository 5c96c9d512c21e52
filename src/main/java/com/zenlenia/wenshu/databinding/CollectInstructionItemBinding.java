package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Typed view holder for the adapter_collect_instruction row: a text view plus a delete icon, both
 * required.
 */
public final class CollectInstructionItemBinding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView content;

    @androidx.annotation.NonNull
    public final ImageView deleteIcon;

    /**
     * Parameters come in the order bind looks the views up (delete icon, then content), not the
     * field declaration order.
     */
    private CollectInstructionItemBinding(@androidx.annotation.NonNull LinearLayout root, @androidx.annotation.NonNull ImageView deleteIcon,
                                          @androidx.annotation.NonNull TextView content) {
        this.root = root;
        this.deleteIcon = deleteIcon;
        this.content = content;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static CollectInstructionItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            // Lookups run in order and stop at the first missing view, so with both absent only
            // iv_delete is reported.
            id = R.id.iv_delete;
            ImageView deleteIcon = (ImageView) rootView.findViewById(id);
            if (deleteIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = (TextView) rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            // rootView must be a LinearLayout; any other root type throws ClassCastException here
            // rather than the NullPointerException below.
            return new CollectInstructionItemBinding((LinearLayout) rootView, deleteIcon, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static CollectInstructionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static CollectInstructionItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.adapter_collect_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
