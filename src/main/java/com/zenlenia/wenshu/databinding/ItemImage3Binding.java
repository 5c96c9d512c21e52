package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.wanglu.photoviewerlibrary.photoview.PhotoView;
import com.zenlenia.wenshu.R;

/**
 * Typed view holder for an item layout whose only bound child is a PhotoView under R.id.iv.
 */
public final class ItemImage3Binding implements androidx.viewbinding.ViewBinding {
    @androidx.annotation.NonNull
    private final ConstraintLayout root;

    @androidx.annotation.NonNull
    public final PhotoView photoView;

    private ItemImage3Binding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull PhotoView photoView) {
        this.root = root;
        this.photoView = photoView;
    }

    @Override
    @androidx.annotation.NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ItemImage3Binding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv;
            PhotoView photoView = (PhotoView) rootView.findViewById(id);
            if (photoView == null) {
                break missingId;
            }

            return new ItemImage3Binding((ConstraintLayout) rootView, photoView);
        }
        // getResourceName turns the numeric id into its "package:type/name" form, so the message
        // names the missing view; it throws Resources.NotFoundException for an id these resources
        // do not know.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @androidx.annotation.NonNull
    public static ItemImage3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // With no parent, the root's own layout_* attributes produce no layout params; the caller
        // sets them when adding the root.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static ItemImage3Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_image3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
