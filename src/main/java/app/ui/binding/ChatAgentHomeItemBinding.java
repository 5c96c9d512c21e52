package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class ChatAgentHomeItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView ivIcon;

    @androidx.annotation.NonNull
    public final TextView tvDesc;

    @androidx.annotation.NonNull
    public final TextView tvTitle;

    /**
     * Takes the icon, description and title in the same order that bind looks them up.
     */
    private ChatAgentHomeItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView ivIcon,
            @androidx.annotation.NonNull TextView tvDesc,
            @androidx.annotation.NonNull TextView tvTitle
    ) {
        this.root = rootView;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ChatAgentHomeItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent is not allowed, because the root is added to parent
     * directly.
     */
    @androidx.annotation.NonNull
    public static ChatAgentHomeItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // Passing parent with attach false keeps its layout params for the root; adding is a
        // separate step.
        View root = inflater.inflate(R.layout.item_home_chat_agent_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up the icon, the description, then the title. If the icon is missing, the exception
     * names iv_icon even when the others are missing too. rootView must be a LinearLayout.
     */
    @androidx.annotation.NonNull
    public static ChatAgentHomeItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon != null) {
                id = R.id.tv_desc;
                TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
                if (tvDesc != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        return new ChatAgentHomeItemBinding((LinearLayout) rootView, ivIcon,
                                tvDesc, tvTitle);
                    }
                }
            }
        }
        // Reached only when a lookup returned null.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
