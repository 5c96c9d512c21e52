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

/**
 * View binding for {@code item_chat_agent_tab.xml}.
 */
public final class TabItemBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    @NonNull
    public final View tabIndicator;

    @NonNull
    public final TextView tvTabName;

    private TabItemBinding(
            @NonNull LinearLayout root,
            @NonNull View tabIndicator,
            @NonNull TextView tvTabName) {
        this.root = root;
        this.tabIndicator = tabIndicator;
        this.tvTabName = tvTabName;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static TabItemBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TabItemBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned root is the tab's LinearLayout; parent only supplies
        // LayoutParams.
        View root = inflater.inflate(R.layout.item_chat_agent_tab, parent, false);
        // A null parent with attachToParent true throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TabItemBinding bind(@NonNull View rootView) {
        // Typed as plain View, so any view class may carry tab_indicator; only its presence is
        // checked.
        View tabIndicator = ViewBindings.findChildViewById(
                rootView, R.id.tab_indicator);
        if (tabIndicator == null) {
            throw missingId(rootView, R.id.tab_indicator);
        }
        // Checked after the indicator, so if both are missing only tab_indicator is reported.
        TextView tvTabName = ViewBindings.findChildViewById(
                rootView, R.id.tv_tab_name);
        if (tvTabName == null) {
            throw missingId(rootView, R.id.tv_tab_name);
        }
        // The root must be a LinearLayout or this cast throws ClassCastException.
        return new TabItemBinding((LinearLayout) rootView, tabIndicator, tvTabName);
    }

    /** Builds the exception reported when a required view is absent from the layout. */
    @NonNull
    private static NullPointerException missingId(
            @NonNull View rootView, int viewId) {
        return new NullPointerException("Missing required view with ID: "
                + rootView.getResources().getResourceName(viewId));
    }
}
