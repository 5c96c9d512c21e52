package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the views of activity_creater2 under a ConstraintLayout root. All fields are final and
 * non-null once bind returns.
 */
public final class CreateBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final ConstraintLayout rootView;

    @NullabilityAnnotations.NonNull
    public final LinearLayout bottomLl;

    @NullabilityAnnotations.NonNull
    public final LinearLayout layout;

    @NullabilityAnnotations.NonNull
    public final GradientView createTv;

    @NullabilityAnnotations.NonNull
    public final PageTitleBar titleBar;

    @NullabilityAnnotations.NonNull
    public final View transparentView;

    /**
     * The PageTitleBar found under m_root_ll is stored as titleBar, and the transparent view as
     * transparentView.
     */
    private CreateBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
            @NullabilityAnnotations.NonNull LinearLayout bottomLl,
            @NullabilityAnnotations.NonNull LinearLayout layout,
            @NullabilityAnnotations.NonNull GradientView mCreateTv,
            @NullabilityAnnotations.NonNull PageTitleBar mRootLl,
            @NullabilityAnnotations.NonNull View transparent) {
        this.rootView = rootView;
        this.bottomLl = bottomLl;
        this.layout = layout;
        this.createTv = mCreateTv;
        this.titleBar = mRootLl;
        this.transparentView = transparent;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static CreateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static CreateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the view. The parent only supplies
        // layout parameters, and addView below does the single attach.
        View root = inflater.inflate(R.layout.activity_creater2, parent, false);
        // A null parent combined with attachToParent true throws a NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static CreateBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // The order only matters for the message. The first lookup that comes back null ends the
        // block, and its ID is the one named.
        missingId: {
            id = R.ViewIds.bottom_ll;
            LinearLayout bottomLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.bottom_ll);
            if (bottomLl == null) {
                break missingId;
            }

            id = R.ViewIds.layout;
            LinearLayout layout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.layout);
            if (layout == null) {
                break missingId;
            }

            id = R.ViewIds.m_create_tv;
            GradientView mCreateTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_create_tv);
            if (mCreateTv == null) {
                break missingId;
            }

            id = R.ViewIds.m_root_ll;
            PageTitleBar mRootLl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_root_ll);
            if (mRootLl == null) {
                break missingId;
            }

            id = R.ViewIds.transparent;
            View transparent = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.transparent);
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
