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

/** ViewBinding for R.layout.item_home_chat_agent. */
public final class ChatAgentItemBinding implements ViewBinding {
    /**
     * The same view as adapterLayout; bind passes the cast root for both, so getRoot() and
     * adapterLayout always return one object.
     */
    @NonNull private final LinearLayout root;
    @NonNull public final LinearLayout adapterLayout;
    @NonNull public final ImageView icon;
    @NonNull public final TextView desc;
    @NonNull public final TextView title;

    private ChatAgentItemBinding(@NonNull LinearLayout root,
                                  @NonNull LinearLayout adapterLayout,
                                  @NonNull ImageView icon,
                                  @NonNull TextView desc,
                                  @NonNull TextView title) {
        this.root = root; this.adapterLayout = adapterLayout; this.icon = icon;
        this.desc = desc; this.title = title;
    }

    @Override @NonNull
    public LinearLayout getRoot() { return root; }

    @NonNull
    public static ChatAgentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_* attributes on the layout's root element
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatAgentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own root comes back for bind; the parent,
        // when given, still supplies layout params. attachToParent true needs a non-null parent,
        // or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_home_chat_agent, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NonNull
    public static ChatAgentItemBinding bind(@NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any missing-ID error.
        LinearLayout adapterLayout = (LinearLayout) rootView;
        // Each required child is checked in turn; the first missing one throws
        // NullPointerException naming its resource.
        ImageView icon = ViewBindings.findChildViewById(rootView, R.id.iv_icon);
        if (icon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.iv_icon));
        TextView desc = ViewBindings.findChildViewById(rootView, R.id.tv_desc);
        if (desc == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_desc));
        TextView title = ViewBindings.findChildViewById(rootView, R.id.tv_title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.tv_title));
        return new ChatAgentItemBinding(adapterLayout, adapterLayout, icon, desc, title);
    }
}
