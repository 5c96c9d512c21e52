package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class StatementBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView cancelTv;

    @androidx.annotation.NonNull
    public final TextView contentTv;

    @androidx.annotation.NonNull
    public final TextView nameTv;

    @androidx.annotation.NonNull
    public final TextView sureTv;

    @androidx.annotation.NonNull
    public final TextView xieyiTv;

    @androidx.annotation.NonNull
    public final View pageStatusBarSpacer;

    /**
     * Parameter order matches the lookup order in bind: cancel, content, name, sure, xieyi, then
     * the spacer.
     */
    private StatementBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView mCancleTv,
            @androidx.annotation.NonNull TextView mContentTv,
            @androidx.annotation.NonNull TextView mNameTv,
            @androidx.annotation.NonNull TextView mSureTv,
            @androidx.annotation.NonNull TextView mXieyiTv,
            @androidx.annotation.NonNull View pageStatusBarSpacer
    ) {
        this.root = rootView;
        this.cancelTv = mCancleTv;
        this.contentTv = mContentTv;
        this.nameTv = mNameTv;
        this.sureTv = mSureTv;
        this.xieyiTv = mXieyiTv;
        this.pageStatusBarSpacer = pageStatusBarSpacer;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static StatementBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise the root is added to it.
     */
    @androidx.annotation.NonNull
    public static StatementBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if given, only supplies layout params here; attaching happens in the next
        // step.
        View root = inflater.inflate(R.layout.activity_statement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks six views in a fixed order and stops at the first missing one, so a layout missing
     * several views reports only the first. The spacer is bound as a plain View, so any view type
     * with that id is accepted. rootView must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public static StatementBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.m_cancle_tv;
            TextView cancleTv = ViewBindings.findChildViewById(rootView, id);
            if (cancleTv != null) {
                id = R.id.m_content_tv;
                TextView contentTv = ViewBindings.findChildViewById(rootView, id);
                if (contentTv != null) {
                    id = R.id.m_name_tv;
                    TextView nameTv = ViewBindings.findChildViewById(rootView, id);
                    if (nameTv != null) {
                        id = R.id.m_sure_tv;
                        TextView sureTv = ViewBindings.findChildViewById(rootView, id);
                        if (sureTv != null) {
                            id = R.id.m_xieyi_tv;
                            TextView xieyiTv = ViewBindings.findChildViewById(rootView, id);
                            if (xieyiTv != null) {
                                id = R.id.page_status_bar_spacer;
                                View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
                                if (pageStatusBarSpacer != null) {
                                    return new StatementBinding((LinearLayout) rootView, cancleTv,
                                            contentTv, nameTv, sureTv, xieyiTv, pageStatusBarSpacer);
                                }
                            }
                        }
                    }
                }
            }
        }
        // id is the id of the failed lookup. For example, if the content view is missing, the
        // message ends with the m_content_tv resource name.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
