package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/** ViewBinding for R.layout.item_home_chat_agent. */
public final class ChatAgentItemBinding implements BindingSupport.ViewBinding {
    /**
     * The same view as adapterLayout; bind passes the cast root for both, so getRoot() and
     * adapterLayout always return one object.
     */
    @NullabilityAnnotations.NonNull private final LinearLayout root;
    @NullabilityAnnotations.NonNull public final LinearLayout adapterLayout;
    @NullabilityAnnotations.NonNull public final ImageView icon;
    @NullabilityAnnotations.NonNull public final TextView desc;
    @NullabilityAnnotations.NonNull public final TextView title;

    private ChatAgentItemBinding(@NullabilityAnnotations.NonNull LinearLayout root,
                                  @NullabilityAnnotations.NonNull LinearLayout adapterLayout,
                                  @NullabilityAnnotations.NonNull ImageView icon,
                                  @NullabilityAnnotations.NonNull TextView desc,
                                  @NullabilityAnnotations.NonNull TextView title) {
        this.root = root; this.adapterLayout = adapterLayout; this.icon = icon;
        this.desc = desc; this.title = title;
    }

    @Override @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() { return root; }

    @NullabilityAnnotations.NonNull
    public static ChatAgentItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        // With no parent, the inflater drops the layout_* attributes on the layout's root element
        // and the view is left unattached.
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static ChatAgentItemBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's own root comes back for bind; the parent,
        // when given, still supplies layout params. attachToParent true needs a non-null parent,
        // or addView throws NullPointerException.
        View view = inflater.inflate(R.layout.item_home_chat_agent, parent, false);
        if (attachToParent) parent.addView(view);
        return bind(view);
    }

    @NullabilityAnnotations.NonNull
    public static ChatAgentItemBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // The cast runs before any lookup, so a root that is not a LinearLayout fails with
        // ClassCastException ahead of any missing-ID error.
        LinearLayout adapterLayout = (LinearLayout) rootView;
        // Each required child is checked in turn; the first missing one throws
        // NullPointerException naming its resource.
        ImageView icon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_icon);
        if (icon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.iv_icon));
        TextView desc = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_desc);
        if (desc == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.tv_desc));
        TextView title = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.tv_title);
        if (title == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.ViewIds.tv_title));
        return new ChatAgentItemBinding(adapterLayout, adapterLayout, icon, desc, title);
    }
}
