package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GridViewForScrollView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for activity_feedback2 with a ConstraintLayout root and eleven required child views. The
 * private constructor means only bind creates it, and only after every lookup succeeded.
 */
public final class FeedbackBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView contentImage;

    @NonNull
    public final TextView description;

    @NonNull
    public final TextView firstTag;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final TextView commitButton;

    @NonNull
    public final EditText feedbackEdit;

    @NonNull
    public final EditText mobileEdit;

    @NonNull
    public final GridViewForScrollView picGrid;

    @NonNull
    public final ImageView picImage;

    @NonNull
    public final TextView secondTag;

    @NonNull
    public final TextView thirdTag;

    /**
     * Parameter order must match the call in bind. Several adjacent parameters share a type, so a
     * swap still compiles.
     */
    private FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView contentIv,
            @NonNull TextView descriptionTv, @NonNull TextView firstTag,
            @NonNull PageTitleBar includeTitle, @NonNull TextView mCommitTv,
            @NonNull EditText mFeedbackEt, @NonNull EditText mMobileEt,
            @NonNull GridViewForScrollView mPicGv, @NonNull ImageView mPicIv,
            @NonNull TextView secondTag, @NonNull TextView thirdTag) {
        this.root = rootView;
        this.contentImage = contentIv;
        this.description = descriptionTv;
        this.firstTag = firstTag;
        this.titleBar = includeTitle;
        this.commitButton = mCommitTv;
        this.feedbackEdit = mFeedbackEt;
        this.mobileEdit = mMobileEt;
        this.picGrid = mPicGv;
        this.picImage = mPicIv;
        this.secondTag = secondTag;
        this.thirdTag = thirdTag;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_* attributes are not applied and the view is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only to build LayoutParams here. Attaching is handled separately
        // below.
        View root = inflater.inflate(R.layout.activity_feedback2, parent, false);
        // A true flag with a null parent throws on addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FeedbackBinding bind(@NonNull View rootView) {
        // Tracks the id of the first required view that is missing
        int id;
        // Each lookup records its id first. Breaking out of the labeled block skips the
        // constructor and reports the first view not found, in the order listed here.
        missingId: {
            id = R.id.content_iv;
            ImageView contentImage = ViewBindings.findChildViewById(rootView, R.id.content_iv);
            if (contentImage == null) {
                break missingId;
            }

            id = R.id.description_tv;
            TextView description = ViewBindings.findChildViewById(rootView, R.id.description_tv);
            if (description == null) {
                break missingId;
            }

            id = R.id.first_tag;
            TextView firstTag = ViewBindings.findChildViewById(rootView, R.id.first_tag);
            if (firstTag == null) {
                break missingId;
            }

            id = R.id.include_title;
            // include_title must resolve to a PageTitleBar. Otherwise the assignment from the
            // generic lookup throws ClassCastException instead of the missing-view error.
            PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.include_title);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.m_commit_tv;
            TextView commitButton = ViewBindings.findChildViewById(rootView, R.id.m_commit_tv);
            if (commitButton == null) {
                break missingId;
            }

            id = R.id.m_feedback_et;
            EditText feedbackEdit = ViewBindings.findChildViewById(rootView, R.id.m_feedback_et);
            if (feedbackEdit == null) {
                break missingId;
            }

            id = R.id.m_mobile_et;
            EditText mobileEdit = ViewBindings.findChildViewById(rootView, R.id.m_mobile_et);
            if (mobileEdit == null) {
                break missingId;
            }

            id = R.id.m_pic_gv;
            GridViewForScrollView picGrid = ViewBindings.findChildViewById(rootView, R.id.m_pic_gv);
            if (picGrid == null) {
                break missingId;
            }

            id = R.id.m_pic_iv;
            ImageView picImage = ViewBindings.findChildViewById(rootView, R.id.m_pic_iv);
            if (picImage == null) {
                break missingId;
            }

            id = R.id.second_tag;
            TextView secondTag = ViewBindings.findChildViewById(rootView, R.id.second_tag);
            if (secondTag == null) {
                break missingId;
            }

            id = R.id.third_tag;
            TextView thirdTag = ViewBindings.findChildViewById(rootView, R.id.third_tag);
            if (thirdTag == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or the cast throws.
            return new FeedbackBinding((ConstraintLayout) rootView, contentImage, description, firstTag, titleBar,
                    commitButton, feedbackEdit, mobileEdit, picGrid, picImage, secondTag, thirdTag);
        }
        // Runs only after a break. The resource name makes the missing id readable in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
