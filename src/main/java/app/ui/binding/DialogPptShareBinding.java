package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed references for the dialog_ppt_share layout. bind() builds an instance only after all six
 * child lookups succeed, so no public field is ever null.
 */
public final class DialogPptShareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout root;

    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final ImageView linkIcon;

    @NonNull
    public final LinearLayout linkLayout;

    @NonNull
    public final TextView linkText;

    @NonNull
    public final LinearLayout posterLayout;

    @NonNull
    public final LinearLayout wxLayout;

    private DialogPptShareBinding(@NonNull RelativeLayout root,
            @NonNull ImageView closeButton,
            @NonNull ImageView linkIcon,
            @NonNull LinearLayout linkLayout,
            @NonNull TextView linkText,
            @NonNull LinearLayout posterLayout,
            @NonNull LinearLayout wxLayout) {
        this.root = root;
        this.closeButton = closeButton;
        this.linkIcon = linkIcon;
        this.linkLayout = linkLayout;
        this.linkText = linkText;
        this.posterLayout = posterLayout;
        this.wxLayout = wxLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogPptShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true. The root is inflated unattached, so
     * bind() gets the layout's own root rather than parent. It is added to parent before its
     * children are checked.
     */
    @NonNull
    public static DialogPptShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_ppt_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPptShareBinding bind(@NonNull View rootView) {
        int m_close_iv;
        int m_link_iv;
        int m_link_ll;
        int m_link_tv;
        int m_poster_ll;
        int m_wx_ll;

        // m_close_iv ends up holding the id of the first missing view
        m_close_iv = R.id.m_close_iv;
        ImageView closeButton = ViewBindings.findChildViewById(rootView, R.id.m_close_iv);
        // There is no else here. A missing closeButton leaves m_close_iv at its own id for the
        // throw.
        if (closeButton != null) {
            m_link_iv = R.id.m_link_iv;
            ImageView linkIcon = ViewBindings.findChildViewById(rootView, R.id.m_link_iv);
            if (linkIcon != null) {
                m_link_ll = R.id.m_link_ll;
                LinearLayout linkLayout = ViewBindings.findChildViewById(rootView, R.id.m_link_ll);
                if (linkLayout != null) {
                    m_link_tv = R.id.m_link_tv;
                    TextView linkText = ViewBindings.findChildViewById(rootView, R.id.m_link_tv);
                    if (linkText != null) {
                        m_poster_ll = R.id.m_poster_ll;
                        LinearLayout posterLayout = ViewBindings.findChildViewById(rootView, R.id.m_poster_ll);
                        if (posterLayout != null) {
                            m_wx_ll = R.id.m_wx_ll;
                            LinearLayout wxLayout = ViewBindings.findChildViewById(rootView, R.id.m_wx_ll);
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
