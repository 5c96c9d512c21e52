package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zenlenia.wenshu.R;

/**
 * Holds the views of activity_step_write. All seven child views are required, and the root must be
 * a RelativeLayout.
 */
public final class StepWriteBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCollect;

    @NonNull
    public final ImageView ivStep;

    @NonNull
    public final TextView rightText;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ViewPager2 viewPager;

    /**
     * Arguments follow the lookup order in bind, not the field declaration order, so contentLayout
     * is the seventh argument.
     */
    private StepWriteBinding(@NonNull RelativeLayout relativeLayout, @NonNull ImageView imageView, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull TextView textView, @NonNull TextView textView2, @NonNull RelativeLayout relativeLayout2, @NonNull ViewPager2 viewPager2) {
        this.rootView = relativeLayout;
        this.ivBack = imageView;
        this.ivCollect = imageView2;
        this.ivStep = imageView3;
        this.rightText = textView;
        this.titleText = textView2;
        this.contentLayout = relativeLayout2;
        this.viewPager = viewPager2;
    }

    @NonNull
    public static StepWriteBinding bind(@NonNull View view) {
        // Lookups run in a fixed order, and i always holds the id being tried. The exception
        // therefore names the first missing id.
        int i = R.id.iv_back;
        ImageView imageView = (ImageView) view.findViewById(R.id.iv_back);
        if (imageView != null) {
            i = R.id.iv_collect;
            ImageView imageView2 = (ImageView) view.findViewById(R.id.iv_collect);
            if (imageView2 != null) {
                i = R.id.iv_step;
                ImageView imageView3 = (ImageView) view.findViewById(R.id.iv_step);
                if (imageView3 != null) {
                    // rightText comes from m_right_tv, titleText from m_title_tv and contentLayout
                    // from rl.
                    i = R.id.m_right_tv;
                    TextView textView = (TextView) view.findViewById(R.id.m_right_tv);
                    if (textView != null) {
                        i = R.id.m_title_tv;
                        TextView textView2 = (TextView) view.findViewById(R.id.m_title_tv);
                        if (textView2 != null) {
                            i = R.id.rl;
                            RelativeLayout relativeLayout = (RelativeLayout) view.findViewById(R.id.rl);
                            if (relativeLayout != null) {
                                i = R.id.viewpager;
                                // In this layout the viewpager id must be a ViewPager2. Any other
                                // type makes the cast throw ClassCastException.
                                ViewPager2 viewPager2 = (ViewPager2) view.findViewById(R.id.viewpager);
                                if (viewPager2 != null) {
                                    // The root is cast last, so a wrong root type is only detected
                                    // once all children exist.
                                    return new StepWriteBinding((RelativeLayout) view, imageView, imageView2, imageView3, textView, textView2, relativeLayout, viewPager2);
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static StepWriteBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static StepWriteBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // Inflated unattached so viewGroup's layout params apply. When z is true, viewGroup must
        // be non-null.
        View inflate = layoutInflater.inflate(R.layout.activity_step_write, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
