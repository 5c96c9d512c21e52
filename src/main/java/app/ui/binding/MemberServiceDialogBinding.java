package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binds the close icon and content text of dialog_member_service; both must exist under a
 * LinearLayout root.
 */
public final class MemberServiceDialogBinding implements BindingSupport.ViewBinding {

    @NullabilityAnnotations.NonNull
    private final LinearLayout root;

    // 关闭
    @NullabilityAnnotations.NonNull
    public final ImageView ivClose;

    // 内容
    @NullabilityAnnotations.NonNull
    public final TextView tvContent;

    

    private MemberServiceDialogBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull ImageView ivClose, @NullabilityAnnotations.NonNull TextView tvContent) {
        this.root = rootView;
        this.ivClose = ivClose;
        this.tvContent = tvContent;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static MemberServiceDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent must be non-null when attachToParent is true. Inflation stays unattached so the
     * parent's layout params apply, and addView does the attaching.
     */
    @NullabilityAnnotations.NonNull
    public static MemberServiceDialogBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_member_service, parent, false);
        if (attachToParent) {
                    parent.addView(root);
                }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static MemberServiceDialogBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        
        // Holds the id of the current lookup. Because iv_close is looked up first, a layout
        // missing both views reports iv_close.
        int id;
        missingId: {
            id = R.ViewIds.iv_close;
            ImageView ivClose = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_close);
            if (ivClose == null) {
                break missingId;
            }
        
            id = R.ViewIds.tv_content;
            TextView tvContent = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_content);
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
