package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Typed handles to the views of activity_step_write. bind sets every field once, and none is null
 * after construction.
 */
public final class StepWriteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final RelativeLayout rl;

    @NonNull
    public final ViewPager2 viewpager;

    private StepWriteBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivStep,
            @NonNull PageTitleBar pageTitleBar, @NonNull RelativeLayout rl,
            @NonNull ViewPager2 viewpager) {
        this.rootView = rootView;
        this.ivStep = ivStep;
        this.pageTitleBar = pageTitleBar;
        this.rl = rl;
        this.viewpager = viewpager;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StepWriteBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has nothing to resolve the root's XML layout attributes
        // against, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StepWriteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. Attaching is done by addView,
        // which throws if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_step_write, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StepWriteBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block and is reported by its resource name.
        int id;
        // Lookups run in field order, so only the first absent view is named in the exception.
        missingId: {
            id = R.id.iv_step;
            ImageView ivStep = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStep == null) {
                break missingId;
            }

            id = R.id.page_title_bar;
            PageTitleBar pageTitleBar = (PageTitleBar) ViewBindings.findChildViewById(rootView, id);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout rl = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rl == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager2 viewpager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // This cast throws ClassCastException if the layout's root is not a RelativeLayout.
            return new StepWriteBinding((RelativeLayout) rootView, ivStep, pageTitleBar, rl, viewpager);
        }
        // id still holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
