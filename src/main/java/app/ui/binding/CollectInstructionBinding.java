package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for adapter_collect_instruction with two required children.
 */
public final class CollectInstructionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final TextView tvContent;

    private CollectInstructionBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDelete,
            @NonNull TextView tvContent) {
        this.root = rootView;
        this.ivDelete = ivDelete;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CollectInstructionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CollectInstructionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The app's R is named in full because the imported R here is the easyfloat library's
        // class.
        View root = inflater.inflate(com.zenlenia.wenshu.R.layout.adapter_collect_instruction, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CollectInstructionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // iv_delete is resolved through the imported easyfloat R, so the lookup uses that
            // class's ID value, not one from the app's R.
            id = R.id.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // tv_content comes from the app's own R, unlike iv_delete above.
            id = com.zenlenia.wenshu.R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            return new CollectInstructionBinding((LinearLayout) rootView, ivDelete, tvContent);
        }
        // The message names the first failing ID, resolved through the same Resources regardless
        // of which R class supplied it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
