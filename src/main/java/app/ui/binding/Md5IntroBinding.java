package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

public final class Md5IntroBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    /**
     * Bound from the view with the m_root_ll id, typed as PageTitleBar.
     */
    @androidx.annotation.NonNull
    public final PageTitleBar titleBar;

    private Md5IntroBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull PageTitleBar mRootLl
    ) {
        this.root = rootView;
        this.titleBar = mRootLl;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static Md5IntroBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true.
     */
    @androidx.annotation.NonNull
    public static Md5IntroBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent, if any, supplies the root's layout params; the root is attached only below.
        View root = inflater.inflate(R.layout.activity_md5_intro, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view found under m_root_ll must be a PageTitleBar and rootView a LinearLayout, or a
     * ClassCastException is thrown. A missing view gives a NullPointerException.
     */
    @androidx.annotation.NonNull
    public static Md5IntroBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.m_root_ll;
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
            if (mRootLl != null) {
                return new Md5IntroBinding((LinearLayout) rootView, mRootLl);
            }
        }
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
