package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views of activity_creater2 under a ConstraintLayout root. All fields are final and
 * non-null once bind returns.
 */
public final class CreateBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout bottomLl;

    @NonNull
    public final LinearLayout layout;

    @NonNull
    public final GradientView createTv;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final View transparentView;

    /**
     * The PageTitleBar found under m_root_ll is stored as titleBar, and the transparent view as
     * transparentView.
     */
    private CreateBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout bottomLl,
            @NonNull LinearLayout layout,
            @NonNull GradientView mCreateTv,
            @NonNull PageTitleBar mRootLl,
            @NonNull View transparent) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.layout = layout;
        this.createTv = mCreateTv;
        this.titleBar = mRootLl;
        this.transparentView = transparent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CreateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The parent only supplies
        // layout parameters, and addView below does the single attach.
        View root = inflater.inflate(R.layout.activity_creater2, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CreateBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // The order only matters for the message. The first lookup that comes back null ends the
        // block, and its ID is the one named.
        missingId: {
            id = R.id.bottom_ll;
            LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, R.id.bottom_ll);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.id.layout;
            LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.id.m_create_tv;
            GradientView mCreateTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
            if (mCreateTv == null) {
                break missingId;
            }

            id = R.id.m_root_ll;
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.id.transparent;
            View transparent = ViewBindings.findChildViewById(rootView, R.id.transparent);
            if (transparent == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new CreateBinding((ConstraintLayout) rootView, bottomLl, layout, mCreateTv, mRootLl, transparent);
        }
        // This is only reached after a break, with id still holding the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
