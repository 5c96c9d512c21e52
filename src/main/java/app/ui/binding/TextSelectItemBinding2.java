package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class TextSelectItemBinding2 implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    @androidx.annotation.NonNull
    public final ImageView selectIv;

    private TextSelectItemBinding2(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView contentTv,
            @androidx.annotation.NonNull ImageView selectIv
    ) {
        this.root = rootView;
        this.contentTv = contentTv;
        this.selectIv = selectIv;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static TextSelectItemBinding2 inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent is required when attachToParent is true, because the inflated root is added to it.
     */
    @androidx.annotation.NonNull
    public static TextSelectItemBinding2 inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Inflating with attach false keeps the parent's layout params on the root without adding
        // it yet.
        View root = inflater.inflate(R.layout.item_text_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the content text before the select image, and the first one not found is named in
     * the thrown exception. rootView must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public static TextSelectItemBinding2 bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.content_tv;
            TextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv != null) {
                id = R.id.select_iv;
                ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
                if (selectIv != null) {
                    return new TextSelectItemBinding2((LinearLayout) rootView, contentTv, selectIv);
                }
            }
        }
        // Thrown as a NullPointerException carrying the missing view's resource name.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
