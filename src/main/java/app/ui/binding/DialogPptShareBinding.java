package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Typed references for the dialog_ppt_share layout. bind() builds an instance only after all six
 * child lookups succeed, so no public field is ever null.
 */
public final class DialogPptShareBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final RelativeLayout root;

    @NullabilityAnnotations.NonNull
    public final ImageView closeButton;

    @NullabilityAnnotations.NonNull
    public final ImageView linkIcon;

    @NullabilityAnnotations.NonNull
    public final LinearLayout linkLayout;

    @NullabilityAnnotations.NonNull
    public final TextView linkText;

    @NullabilityAnnotations.NonNull
    public final LinearLayout posterLayout;

    @NullabilityAnnotations.NonNull
    public final LinearLayout wxLayout;

    private DialogPptShareBinding(@NullabilityAnnotations.NonNull RelativeLayout root,
            @NullabilityAnnotations.NonNull ImageView closeButton,
            @NullabilityAnnotations.NonNull ImageView linkIcon,
            @NullabilityAnnotations.NonNull LinearLayout linkLayout,
            @NullabilityAnnotations.NonNull TextView linkText,
            @NullabilityAnnotations.NonNull LinearLayout posterLayout,
            @NullabilityAnnotations.NonNull LinearLayout wxLayout) {
        this.root = root;
        this.closeButton = closeButton;
        this.linkIcon = linkIcon;
        this.linkLayout = linkLayout;
        this.linkText = linkText;
        this.posterLayout = posterLayout;
        this.wxLayout = wxLayout;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NullabilityAnnotations.NonNull
    public static DialogPptShareBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is inflated unattached, so
     * bind() gets the layout's own root rather than parent. It is added to parent before its
     * children are checked.
     */
    @NullabilityAnnotations.NonNull
    public static DialogPptShareBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ppt_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static DialogPptShareBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int m_close_iv;
        int m_link_iv;
        int m_link_ll;
        int m_link_tv;
        int m_poster_ll;
        int m_wx_ll;

        // m_close_iv ends up holding the id of the first missing view
        m_close_iv = R.ViewIds.m_close_iv;
        ImageView closeButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_close_iv);
        // There is no else here. A missing closeButton leaves m_close_iv at its own id for the
        // throw.
        if (closeButton != null) {
            m_link_iv = R.ViewIds.m_link_iv;
            ImageView linkIcon = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_link_iv);
            if (linkIcon != null) {
                m_link_ll = R.ViewIds.m_link_ll;
                LinearLayout linkLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_link_ll);
                if (linkLayout != null) {
                    m_link_tv = R.ViewIds.m_link_tv;
                    TextView linkText = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_link_tv);
                    if (linkText != null) {
                        m_poster_ll = R.ViewIds.m_poster_ll;
                        LinearLayout posterLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_poster_ll);
                        if (posterLayout != null) {
                            m_wx_ll = R.ViewIds.m_wx_ll;
                            LinearLayout wxLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_wx_ll);
                            if (wxLayout != null) {
                                // The root must be a RelativeLayout. This cast is reached only
                                // after every child was found.
                                return new DialogPptShareBinding((RelativeLayout) rootView, closeButton, linkIcon, linkLayout, linkText, posterLayout, wxLayout);
                            }
                            // Reached when the five earlier lookups succeeded and wxLayout's did
                            // not.
                            m_close_iv = m_wx_ll;
                        } else {
                            m_close_iv = m_poster_ll;
                        }
                    } else {
                        m_close_iv = m_link_tv;
                    }
                } else {
                    m_close_iv = m_link_ll;
                }
            } else {
                m_close_iv = m_link_iv;
            }
        }
        // Only the first missing id in lookup order is named. For example, this reports m_link_iv
        // even if m_wx_ll is also absent.
        String missingId = rootView.getResources().getResourceName(m_close_iv);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
