package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * View binding for {@code activity_article_imitation.xml}.
 */
public final class ArticleImitationBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final LinearLayout llUpload;

    @NonNull
    public final TextView mCreateTv;

    @NonNull
    public final TextView mDeleteTv;

    @NonNull
    public final TextView mHistoryTv;

    @NonNull
    public final EditText mInput1;

    @NonNull
    public final EditText mInput2;

    @NonNull
    public final TextView mSizeTv;

    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final TextView tvHis;

    private ArticleImitationBinding(
            @NonNull RelativeLayout root,
            @NonNull LinearLayout llUpload,
            @NonNull TextView mCreateTv,
            @NonNull TextView mDeleteTv,
            @NonNull TextView mHistoryTv,
            @NonNull EditText mInput1,
            @NonNull EditText mInput2,
            @NonNull TextView mSizeTv,
            @NonNull PageTitleBar pageTitleBar,
            @NonNull RelativeLayout rl,
            @NonNull TextView tvHis) {
        this.root = root;
        this.llUpload = llUpload;
        this.mCreateTv = mCreateTv;
        this.mDeleteTv = mDeleteTv;
        this.mHistoryTv = mHistoryTv;
        this.mInput1 = mInput1;
        this.mInput2 = mInput2;
        this.mSizeTv = mSizeTv;
        this.pageTitleBar = pageTitleBar;
        this.rl = rl;
        this.tvHis = tvHis;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static ArticleImitationBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ArticleImitationBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated with attachToRoot false so the binding wraps this layout's RelativeLayout root,
        // not the parent; parent still supplies LayoutParams.
        View root = inflater.inflate(R.layout.activity_article_imitation, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ArticleImitationBinding bind(@NonNull View rootView) {
        // All ten children are checked in this fixed order and binding stops at the first missing
        // one, so a layout lacking several IDs reports only the earliest.
        LinearLayout llUpload = ViewBindings.findChildViewById(rootView, R.id.ll_upload);
        if (llUpload == null) {
            throw missingId(rootView, R.id.ll_upload);
        }
        TextView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
        if (mCreateTv == null) {
            throw missingId(rootView, R.id.m_create_tv);
        }
        TextView mDeleteTv = ViewBindings.findChildViewById(rootView, R.id.m_delete_tv);
        if (mDeleteTv == null) {
            throw missingId(rootView, R.id.m_delete_tv);
        }
        TextView mHistoryTv = ViewBindings.findChildViewById(rootView, R.id.m_history_tv);
        if (mHistoryTv == null) {
            throw missingId(rootView, R.id.m_history_tv);
        }
        // Both inputs must be EditText or a subclass; a plain TextView carrying this ID throws
        // ClassCastException here.
        EditText mInput1 = ViewBindings.findChildViewById(rootView, R.id.m_input_1);
        if (mInput1 == null) {
            throw missingId(rootView, R.id.m_input_1);
        }
        EditText mInput2 = ViewBindings.findChildViewById(rootView, R.id.m_input_2);
        if (mInput2 == null) {
            throw missingId(rootView, R.id.m_input_2);
        }
        TextView mSizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
        if (mSizeTv == null) {
            throw missingId(rootView, R.id.m_size_tv);
        }
        // The view with this ID must be a PageTitleBar; any other class throws ClassCastException
        // at this assignment.
        PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.page_title_bar);
        if (pageTitleBar == null) {
            throw missingId(rootView, R.id.page_title_bar);
        }
        // Only children are searched, so rl is always a descendant and never the root
        // RelativeLayout itself.
        RelativeLayout rl = ViewBindings.findChildViewById(rootView, R.id.rl);
        if (rl == null) {
            throw missingId(rootView, R.id.rl);
        }
        TextView tvHis = ViewBindings.findChildViewById(rootView, R.id.tv_his);
        if (tvHis == null) {
            throw missingId(rootView, R.id.tv_his);
        }
        // The root cast runs last, so a wrong root type is reported only after every child ID was
        // found.
        return new ArticleImitationBinding(
                (RelativeLayout) rootView, llUpload, mCreateTv, mDeleteTv, mHistoryTv,
                mInput1, mInput2, mSizeTv, pageTitleBar, rl, tvHis);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
