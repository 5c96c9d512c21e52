package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references for layout_home_tools_panel: three RecyclerViews under a LinearLayout root. All
 * three are checked in bind() before an instance exists, so none of the fields is null.
 */
public final class HomeToolsPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView toolsEffList;

    @NonNull
    public final RecyclerView toolsFormatList;

    @NonNull
    public final RecyclerView toolsWriteList;

    /**
     * All three list parameters share one type. Their order must match the call in bind(), or the
     * lists are silently swapped.
     */
    private HomeToolsPanelBinding(@NonNull LinearLayout root,
            @NonNull RecyclerView toolsEffList,
            @NonNull RecyclerView toolsFormatList,
            @NonNull RecyclerView toolsWriteList) {
        this.root = root;
        this.toolsEffList = toolsEffList;
        this.toolsFormatList = toolsFormatList;
        this.toolsWriteList = toolsWriteList;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeToolsPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeToolsPanelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies LayoutParams here. Attaching is left to addView below, so that the
        // inflated root, not parent, is handed to bind().
        View root = inflater.inflate(R.layout.layout_home_tools_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeToolsPanelBinding bind(@NonNull View rootView) {
        int rv_tools_eff;
        int rv_tools_format;
        int rv_tools_write;

        // rv_tools_eff ends up holding the id of the first missing view
        rv_tools_eff = R.id.rv_tools_eff;
        RecyclerView toolsEffList = ViewBindings.findChildViewById(rootView, R.id.rv_tools_eff);
        // There is no else here. If toolsEffList is missing, rv_tools_eff still holds its own id
        // for the throw.
        if (toolsEffList != null) {
            rv_tools_format = R.id.rv_tools_format;
            RecyclerView toolsFormatList = ViewBindings.findChildViewById(rootView, R.id.rv_tools_format);
            if (toolsFormatList != null) {
                rv_tools_write = R.id.rv_tools_write;
                RecyclerView toolsWriteList = ViewBindings.findChildViewById(rootView, R.id.rv_tools_write);
                if (toolsWriteList != null) {
                    // The root must be a LinearLayout. The cast runs only after all three lists
                    // were found.
                    return new HomeToolsPanelBinding((LinearLayout) rootView, toolsEffList, toolsFormatList, toolsWriteList);
                }
                rv_tools_eff = rv_tools_write;
            } else {
                rv_tools_eff = rv_tools_format;
            }
        }
        // Only the first missing id is reported. If both rv_tools_format and rv_tools_write are
        // absent, the message names rv_tools_format.
        String missingId = rootView.getResources().getResourceName(rv_tools_eff);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
