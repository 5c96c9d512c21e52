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
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_contact with a LinearLayout root. The phone text and the PageTitleBar are
 * both required, and bind throws if either is absent.
 */
public final class ContactActivityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView phoneText;

    @NonNull
    public final PageTitleBar titleBar;

    private ContactActivityBinding(@NonNull LinearLayout rootView, @NonNull TextView mPhoneTv,
            @NonNull PageTitleBar mRootLl) {
        this.root = rootView;
        this.phoneText = mPhoneTv;
        this.titleBar = mRootLl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContactActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. attachToParent true with a null parent throws at
        // addView.
        View root = inflater.inflate(R.layout.activity_contact, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContactActivityBinding bind(@NonNull View rootView) {
        int id;
        // Leaves the block with the id of the first missing view.
        missingId: {
            // m_phone_tv is checked before m_root_ll, and only the first missing id is reported.
            id = R.id.m_phone_tv;
            TextView mPhoneTv = ViewBindings.findChildViewById(rootView, id);
            if (mPhoneTv == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            // The view with id m_root_ll must be a PageTitleBar. Any other view type makes this
            // assignment throw ClassCastException.
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
            if (mRootLl == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ContactActivityBinding((LinearLayout) rootView, mPhoneTv, mRootLl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
