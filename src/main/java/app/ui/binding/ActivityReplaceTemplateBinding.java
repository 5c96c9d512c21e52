package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_replace_template: ten required child views under a LinearLayout root.
 */
public final class ActivityReplaceTemplateBinding implements ViewBinding {
    private final @NonNull LinearLayout root;

    public final @NonNull TextView cancelTv;

    public final @NonNull GifImageView loadingGif;

    public final @NonNull GifImageView secondLoadingGif;

    public final @NonNull LinearLayout loadingLayout;

    public final @NonNull TextView loadingTv;

    public final @NonNull MagicIndicator indicator;

    public final @NonNull TextView okTv;

    public final @NonNull LinearLayout resultLayout;

    /**
     * titleBar is the view with id m_root_ll, not the root. getRoot returns the LinearLayout
     * passed as rootView.
     */
    public final @NonNull PageTitleBar titleBar;

    public final @NonNull ViewPager viewPager;

    /**
     * Argument order differs from field order: the PageTitleBar, passed as root, comes before
     * magicIndicator. cancelTv, loadingTv and okTv are all TextViews, and the two GIF views share
     * a type. Swapping any of these in bind would still compile.
     */
    private ActivityReplaceTemplateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull GifImageView loadingGiv, @NonNull GifImageView loadingGiv2,
            @NonNull LinearLayout loadingLl, @NonNull TextView loadingTv,
            @NonNull PageTitleBar root, @NonNull MagicIndicator magicIndicator,
            @NonNull TextView tvOk, @NonNull LinearLayout resultLl,
            @NonNull ViewPager viewpager) {
        // Here the parameter named root is the title bar. this.root is set from rootView, not from
        // root.
        this.root = rootView;
        this.cancelTv = tvCancel;
        this.loadingGif = loadingGiv;
        this.secondLoadingGif = loadingGiv2;
        this.loadingLayout = loadingLl;
        this.loadingTv = loadingTv;
        this.indicator = magicIndicator;
        this.okTv = tvOk;
        this.resultLayout = resultLl;
        this.titleBar = root;
        this.viewPager = viewpager;
    }

    @Override
    public @NonNull LinearLayout getRoot() {
        return this.root;
    }

    public static @NonNull ActivityReplaceTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static @NonNull ActivityReplaceTemplateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the returned view as the LinearLayout root that bind casts.
        // Attaching is done below.
        View root = inflater.inflate(R.layout.activity_replace_template, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Ten lookups run in the listed order. On the first null, control leaves the labeled block
     * with id naming that view.
     */
    public static @NonNull ActivityReplaceTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.cancel_tv);
            if (tvCancel != null) {
                id = R.id.loading_giv;
                GifImageView loadingGiv = ViewBindings.findChildViewById(rootView, R.id.loading_giv);
                if (loadingGiv != null) {
                    id = R.id.loading_giv2;
                    GifImageView loadingGiv2 = ViewBindings.findChildViewById(rootView, R.id.loading_giv2);
                    if (loadingGiv2 != null) {
                        id = R.id.loading_ll;
                        LinearLayout loadingLl = ViewBindings.findChildViewById(rootView, R.id.loading_ll);
                        if (loadingLl != null) {
                            id = R.id.loading_tv;
                            TextView loadingTv = ViewBindings.findChildViewById(rootView, R.id.loading_tv);
                            if (loadingTv != null) {
                                // Despite its name, m_root_ll is looked up as a PageTitleBar and
                                // later stored in titleBar.
                                id = R.id.m_root_ll;
                                PageTitleBar root = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
                                if (root != null) {
                                    id = R.id.magic_indicator;
                                    MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, R.id.magic_indicator);
                                    if (magicIndicator != null) {
                                        id = R.id.ok_tv;
                                        TextView tvOk = ViewBindings.findChildViewById(rootView, R.id.ok_tv);
                                        if (tvOk != null) {
                                            id = R.id.result_ll;
                                            LinearLayout resultLl = ViewBindings.findChildViewById(rootView, R.id.result_ll);
                                            if (resultLl != null) {
                                                id = R.id.viewpager;
                                                ViewPager viewpager = ViewBindings.findChildViewById(rootView, R.id.viewpager);
                                                if (viewpager != null) {
                                                    // rootView itself must be a LinearLayout, or this
                                                    // cast throws ClassCastException.
                                                    return new ActivityReplaceTemplateBinding((LinearLayout) rootView, tvCancel, loadingGiv, loadingGiv2, loadingLl, loadingTv, root, magicIndicator, tvOk, resultLl, viewpager);
                                                }
                                                break missingId;
                                            }
                                            break missingId;
                                        }
                                        break missingId;
                                    }
                                    break missingId;
                                }
                                break missingId;
                            }
                            break missingId;
                        }
                        break missingId;
                    }
                    break missingId;
                }
                break missingId;
            }
        }
        // Resolving the name requires the id to exist in rootView's resources. The
        // NullPointerException then carries that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
