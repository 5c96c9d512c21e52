package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds the close icon and content text of dialog_member_service; both must exist under a
 * LinearLayout root.
 */
public final class MemberServiceDialogBinding implements ViewBinding {

    @NonNull
    private final LinearLayout root;

    // 关闭
    @NonNull
    public final ImageView ivClose;

    // 内容
    @NonNull
    public final TextView tvContent;

    

    private MemberServiceDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull TextView tvContent) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static MemberServiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. Inflation stays unattached so the
     * parent's layout params apply, and addView does the attaching.
     */
    @NonNull
    public static MemberServiceDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_member_service, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NonNull
    public static MemberServiceDialogBinding bind(@NonNull View rootView) {
        
        // Holds the id of the current lookup. Because iv_close is looked up first, a layout
        // missing both views reports iv_close.
        int id;
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
            if (ivClose == null) {
                break missingId;
            }
        
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
            if (tvContent == null) {
                break missingId;
            }
        
            // A root that is not a LinearLayout throws ClassCastException here.
            return new MemberServiceDialogBinding((LinearLayout) rootView, ivClose, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
