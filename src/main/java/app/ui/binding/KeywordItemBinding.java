package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzf.easyfloat.R;

/**
 * Binding for item_my_keyword_list. rlBg and getRoot() return the same RelativeLayout instance.
 */
public final class KeywordItemBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final RelativeLayout rootView;

    @NullabilityAnnotations.NonNull
    public final ImageView ivDelete;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout rlBg;

    @NullabilityAnnotations.NonNull
    public final TextView tvKeyword;

    private KeywordItemBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView, @NullabilityAnnotations.NonNull ImageView ivDelete,
            @NullabilityAnnotations.NonNull RelativeLayout rlBg, @NullabilityAnnotations.NonNull TextView tvKeyword) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.rlBg = rlBg;
        this.tvKeyword = tvKeyword;
    }

    @NullabilityAnnotations.NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static KeywordItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static KeywordItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        // The layout and tv_keyword are named through the app's R, since the imported R is
        // com.lzf.easyfloat's.
        View root = inflater.inflate(com.zenlenia.wenshu.R.layout.item_my_keyword_list, parent, false);
        // addView needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static KeywordItemBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        missingId: {
            // iv_delete is resolved from the imported com.lzf.easyfloat R class.
            id = R.id.iv_delete;
            ImageView ivDelete = (ImageView) BindingSupport.ViewFinder.findView(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // The root layout itself serves as the background view.
            RelativeLayout rlBg = (RelativeLayout) rootView;

            id = com.zenlenia.wenshu.R.id.tv_keyword;
            TextView tvKeyword = (TextView) BindingSupport.ViewFinder.findView(rootView, id);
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
