package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for `actviity_quit_subscribe.xml`.
 *
 * 退订页面布局。
 *
 * 输出结构：
 * - `FrameLayout`，包含 `m_close_tip_tv`、`m_open_tip_tv`、`m_root_ll`、`m_status_iv` 等。
 */
public final class ActivityQuitSubscribeBinding implements ViewBinding {
    @NonNull
    private final FrameLayout root;

    @NonNull
    public final TextView closeTipTv;

    @NonNull
    public final TextView openTipTv;

    /**
     * Typed as PageTitleBar, so the view under m_root_ll must be that widget. A view of another
     * type fails with ClassCastException during bind.
     */
    @NonNull
    public final PageTitleBar rootLl;

    @NonNull
    public final ImageView statusIv;

    @NonNull
    public final TextView statusTv;

    /**
     * A GradientView, not a TextView, despite the field name.
     */
    @NonNull
    public final GradientView subscribeTv;

    @NonNull
    public final TextView vipDayTv;

    @NonNull
    public final TextView vipEndtimeTv;

    private ActivityQuitSubscribeBinding(@NonNull FrameLayout rootView,
                                         @NonNull TextView mCloseTipTv,
                                         @NonNull TextView mOpenTipTv,
                                         @NonNull PageTitleBar mRootLl,
                                         @NonNull ImageView mStatusIv,
                                         @NonNull TextView mStatusTv,
                                         @NonNull GradientView mSubscribeTv,
                                         @NonNull TextView mVipDayTv,
                                         @NonNull TextView mVipEndtimeTv) {
        this.root = rootView;
        this.closeTipTv = mCloseTipTv;
        this.openTipTv = mOpenTipTv;
        this.rootLl = mRootLl;
        this.statusIv = mStatusIv;
        this.statusTv = mStatusTv;
        this.subscribeTv = mSubscribeTv;
        this.vipDayTv = mVipDayTv;
        this.vipEndtimeTv = mVipEndtimeTv;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityQuitSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityQuitSubscribeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation. Attaching is a separate,
        // explicit step.
        View rootView = inflater.inflate(R.layout.actviity_quit_subscribe, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static ActivityQuitSubscribeBinding bind(@NonNull View rootView) {
        // Overwritten before each lookup. The lookups run in field order, so when several views
        // are missing, only the earliest in that order is reported.
        int id;
        missing: {
            id = R.id.m_close_tip_tv;
            TextView mCloseTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mCloseTipTv == null) {
                break missing;
            }

            id = R.id.m_open_tip_tv;
            TextView mOpenTipTv = ViewBindings.findChildViewById(rootView, id);
            if (mOpenTipTv == null) {
                break missing;
            }

            id = R.id.m_root_ll;
            // The result is cast to PageTitleBar on assignment. A mismatched view type throws
            // ClassCastException, not the missing-view exception.
            PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
            if (mRootLl == null) {
                break missing;
            }

            id = R.id.m_status_iv;
            ImageView mStatusIv = ViewBindings.findChildViewById(rootView, id);
            if (mStatusIv == null) {
                break missing;
            }

            id = R.id.m_status_tv;
            TextView mStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (mStatusTv == null) {
                break missing;
            }

            id = R.id.m_subscribe_tv;
            GradientView mSubscribeTv = ViewBindings.findChildViewById(rootView, id);
            if (mSubscribeTv == null) {
                break missing;
            }

            id = R.id.m_vip_day_tv;
            TextView mVipDayTv = ViewBindings.findChildViewById(rootView, id);
            if (mVipDayTv == null) {
                break missing;
            }

            id = R.id.m_vip_endtime_tv;
            TextView mVipEndtimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mVipEndtimeTv == null) {
                break missing;
            }

            // The root must be a FrameLayout, otherwise this throws ClassCastException after all
            // eight lookups have succeeded.
            return new ActivityQuitSubscribeBinding((FrameLayout) rootView, mCloseTipTv, mOpenTipTv, mRootLl, mStatusIv, mStatusTv, mSubscribeTv, mVipDayTv, mVipEndtimeTv);
        }
        // Reports the resource name of the first id whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
