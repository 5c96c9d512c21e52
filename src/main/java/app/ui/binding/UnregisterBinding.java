package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.ProgressWheel;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_unregister, found once so callers need no repeated id searches.
 * Every field is set only in the constructor and is never null.
 */
public final class UnregisterBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final Button confirmButton;

    @NonNull
    public final LinearLayout confirmLayout;

    @NonNull
    public final RelativeLayout loadingLayout;

    // 标题
    @NonNull
    public final PageTitleBar pageTitleBar;

    // 加载动画
    @NonNull
    public final ProgressWheel progressWheel;

    @NonNull
    public final WebView webView;

    

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field can hold null.
     */
    private UnregisterBinding(@NonNull RelativeLayout rootView, @NonNull Button confirm, @NonNull LinearLayout confirmLayout, @NonNull RelativeLayout loadingLayout, @NonNull PageTitleBar mRootLl, @NonNull ProgressWheel progressWheel, @NonNull WebView webView1) {
        this.root = rootView;
        this.confirmButton = confirm;
        this.confirmLayout = confirmLayout;
        this.loadingLayout = loadingLayout;
        this.pageTitleBar = mRootLl;
        this.progressWheel = progressWheel;
        this.webView = webView1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NonNull
    public static UnregisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the parent still supplies layout params, then adds the view by hand.
     * Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NonNull
    public static UnregisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_unregister, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static UnregisterBinding bind(@NonNull View rootView) {
        
        // id always holds the id being looked up, so after a break it names the first missing view
        // in lookup order.
        int id;
        missingId: {
            id = R.id.confirm;
            Button confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm);
            if (confirmButton == null) {
                break missingId;
            }
        
            id = R.id.confirm_layout;
            LinearLayout confirmLayout = ViewBindings.findChildViewById(rootView, R.id.confirm_layout);
            if (confirmLayout == null) {
                break missingId;
            }
        
            id = R.id.loading_layout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, R.id.loading_layout);
            if (loadingLayout == null) {
                break missingId;
            }
        
            // The title bar is found under the id m_root_ll; the view with that id must be a
            // PageTitleBar.
            id = R.id.m_root_ll;
            PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
            if (pageTitleBar == null) {
                break missingId;
            }
        
            id = R.id.progress_wheel;
            ProgressWheel progressWheel = ViewBindings.findChildViewById(rootView, R.id.progress_wheel);
            if (progressWheel == null) {
                break missingId;
            }
        
            id = R.id.webView1;
            WebView webView = ViewBindings.findChildViewById(rootView, R.id.webView1);
            if (webView == null) {
                break missingId;
            }
        
            // The layout root must be a RelativeLayout; any other root type makes this cast throw
            // ClassCastException.
            return new UnregisterBinding((RelativeLayout) rootView, confirmButton, confirmLayout, loadingLayout, pageTitleBar, progressWheel, webView);
        }
        // Reached only through a break; the message carries the full resource name of the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
