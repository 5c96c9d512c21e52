package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

import org.libpag.PAGView;

/**
 * 开屏页视图绑定。
 */
public final class SplashBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final TextView nameTv;

    @androidx.annotation.NonNull
    public final PAGView pagView;

    @androidx.annotation.NonNull
    public final RelativeLayout splash;

    private SplashBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull TextView mNameTv,
            @androidx.annotation.NonNull PAGView pagView,
            @androidx.annotation.NonNull RelativeLayout splash
    ) {
        this.root = rootView;
        this.nameTv = mNameTv;
        this.pagView = pagView;
        this.splash = splash;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    /**
     * Inflates without a parent, so the root gets no layout params from a container and is never
     * attached.
     */
    @androidx.annotation.NonNull
    public static SplashBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because the root is added to it
     * directly.
     */
    @androidx.annotation.NonNull
    public static SplashBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false lets it supply the root's layout params. The add below
        // then attaches the root only when asked.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the name text, the PAG view and the splash container under rootView, in that order.
     * rootView must be a LinearLayout, or the cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static SplashBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.m_name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv != null) {
                id = R.id.pag_view;
                PAGView pagView = ViewBindings.findChildViewById(rootView, id);
                if (pagView != null) {
                    id = R.id.splash;
                    RelativeLayout splash = ViewBindings.findChildViewById(rootView, id);
                    if (splash != null) {
                        return new SplashBinding((LinearLayout) rootView, nameTv, pagView, splash);
                    }
                }
            }
        }
        // id still holds the last id tried, so the message names the first view that was not
        // found.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
