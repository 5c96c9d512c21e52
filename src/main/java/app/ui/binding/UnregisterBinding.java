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

/**
 * Holds the views of activity_unregister, found once so callers need no repeated id searches.
 * Every field is set only in the constructor and is never null.
 */
public final class UnregisterBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final RelativeLayout root;

    @NullabilityAnnotations.NonNull
    public final Button confirmButton;

    @NullabilityAnnotations.NonNull
    public final LinearLayout confirmLayout;

    @NullabilityAnnotations.NonNull
    public final RelativeLayout loadingLayout;

    // 标题
    @NullabilityAnnotations.NonNull
    public final PageTitleBar pageTitleBar;

    // 加载动画
    @NullabilityAnnotations.NonNull
    public final ProgressWheel progressWheel;

    @NullabilityAnnotations.NonNull
    public final WebView webView;

    

    /**
     * Only bind calls this, and only after every lookup has succeeded, so no field can hold null.
     */
    private UnregisterBinding(@NullabilityAnnotations.NonNull RelativeLayout rootView, @NullabilityAnnotations.NonNull Button confirm, @NullabilityAnnotations.NonNull LinearLayout confirmLayout, @NullabilityAnnotations.NonNull RelativeLayout loadingLayout, @NullabilityAnnotations.NonNull PageTitleBar mRootLl, @NullabilityAnnotations.NonNull ProgressWheel progressWheel, @NullabilityAnnotations.NonNull WebView webView1) {
        this.root = rootView;
        this.confirmButton = confirm;
        this.confirmLayout = confirmLayout;
        this.loadingLayout = loadingLayout;
        this.pageTitleBar = mRootLl;
        this.progressWheel = progressWheel;
        this.webView = webView1;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container.
     */
    @NullabilityAnnotations.NonNull
    public static UnregisterBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so the parent still supplies layout params, then adds the view by hand.
     * Parent must be non-null when attachToParent is true, or addView throws NullPointerException.
     */
    @NullabilityAnnotations.NonNull
    public static UnregisterBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_unregister, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static UnregisterBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // id always holds the id being looked up, so after a break it names the first missing view
        // in lookup order.
        int id;
        missingId: {
            id = R.ViewIds.confirm;
            Button confirmButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.confirm);
            if (confirmButton == null) {
                break missingId;
            }
        
            id = R.ViewIds.confirm_layout;
            LinearLayout confirmLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.confirm_layout);
            if (confirmLayout == null) {
                break missingId;
            }
        
            id = R.ViewIds.loading_layout;
            RelativeLayout loadingLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.loading_layout);
            if (loadingLayout == null) {
                break missingId;
            }
        
            // The title bar is found under the id m_root_ll; the view with that id must be a
            // PageTitleBar.
            id = R.ViewIds.m_root_ll;
            PageTitleBar pageTitleBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_root_ll);
            if (pageTitleBar == null) {
                break missingId;
            }
        
            id = R.ViewIds.progress_wheel;
            ProgressWheel progressWheel = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.progress_wheel);
            if (progressWheel == null) {
                break missingId;
            }
        
            id = R.ViewIds.webView1;
            WebView webView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.webView1);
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
