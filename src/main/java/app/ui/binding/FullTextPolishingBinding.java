package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the views of R.layout.activity_full_text_polishing. Field names differ from the ids:
 * titleBar comes from R.id.m_root_ll, resultText from R.id.result_tv, saveLayout from R.id.save_ll
 * and shareLayout from R.id.share_ll.
 */
public final class FullTextPolishingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final TextView resultText;

    @NonNull
    public final LinearLayout saveLayout;

    @NonNull
    public final LinearLayout shareLayout;

    private FullTextPolishingBinding(@NonNull LinearLayout rootView,
            @NonNull PageTitleBar mRootLl,
            @NonNull TextView resultTv,
            @NonNull LinearLayout saveLl,
            @NonNull LinearLayout shareLl) {
        this.root = rootView;
        this.titleBar = mRootLl;
        this.resultText = resultTv;
        this.saveLayout = saveLl;
        this.shareLayout = shareLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullTextPolishingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullTextPolishingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root gets the parent's layout params here but is only added to parent below, and
        // only if asked.
        View root = inflater.inflate(R.layout.activity_full_text_polishing, parent, false);
        // parent must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullTextPolishingBinding bind(@NonNull View rootView) {
        // Falls through to the exception with the id of the first missing view.
        int id;
        missingId: {
            // The view under m_root_ll must be a PageTitleBar, and a different type fails with
            // ClassCastException.
            id = R.id.m_root_ll;
            PageTitleBar titleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.result_tv;
            TextView resultText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (resultText == null) {
                break missingId;
            }

            id = R.id.save_ll;
            LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (saveLayout == null) {
                break missingId;
            }

            id = R.id.share_ll;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }

            // saveLayout and shareLayout share a type, so swapping these arguments would still
            // compile but bind each field to the other view.
            return new FullTextPolishingBinding((LinearLayout) rootView, titleBar, resultText, saveLayout,
                shareLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
