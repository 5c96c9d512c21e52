package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for item_my_keyword_list. rlBg and getRoot() return the same RelativeLayout instance.
 */
public final class KeywordItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final RelativeLayout rlBg;

    @NonNull
    public final TextView tvKeyword;

    private KeywordItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
            @NonNull RelativeLayout rlBg, @NonNull TextView tvKeyword) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rlBg = rlBg;
        this.tvKeyword = tvKeyword;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static KeywordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static KeywordItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout and tv_keyword are named through the app's R, since the imported R is
        // com.lzf.easyfloat's.
        View root = inflater.inflate(com.zenlenia.wenshu.R.layout.item_my_keyword_list, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static KeywordItemBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // iv_delete is resolved from the imported com.lzf.easyfloat R class.
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root layout itself serves as the background view.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            id = com.zenlenia.wenshu.R.id.tv_keyword;
            TextView tvKeyword = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvKeyword == null) {
                break missingId;
            }

            // rlBg is never looked up, so it cannot trigger the missing-view exception. A root of
            // another type fails on the cast instead.
            return new KeywordItemBinding((RelativeLayout) rootView, ivDelete, rlBg, tvKeyword);
        }
        // id is either iv_delete or tv_keyword, whichever lookup found nothing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
