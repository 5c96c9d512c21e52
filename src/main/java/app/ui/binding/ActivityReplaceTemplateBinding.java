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

/**
 * Binding for activity_replace_template: ten required child views under a LinearLayout root.
 */
public final class ActivityReplaceTemplateBinding implements BindingSupport.ViewBinding {
    private final @NullabilityAnnotations.NonNull LinearLayout root;

    public final @NullabilityAnnotations.NonNull TextView cancelTv;

    public final @NullabilityAnnotations.NonNull GifImageView loadingGif;

    public final @NullabilityAnnotations.NonNull GifImageView secondLoadingGif;

    public final @NullabilityAnnotations.NonNull LinearLayout loadingLayout;

    public final @NullabilityAnnotations.NonNull TextView loadingTv;

    public final @NullabilityAnnotations.NonNull MagicIndicator indicator;

    public final @NullabilityAnnotations.NonNull TextView okTv;

    public final @NullabilityAnnotations.NonNull LinearLayout resultLayout;

    /**
     * titleBar is the view with id m_root_ll, not the root. getRoot returns the LinearLayout
     * passed as rootView.
     */
    public final @NullabilityAnnotations.NonNull PageTitleBar titleBar;

    public final @NullabilityAnnotations.NonNull ViewPager viewPager;

    /**
     * Argument order differs from field order: the PageTitleBar, passed as root, comes before
     * magicIndicator. cancelTv, loadingTv and okTv are all TextViews, and the two GIF views share
     * a type. Swapping any of these in bind would still compile.
     */
    private ActivityReplaceTemplateBinding(@NullabilityAnnotations.NonNull LinearLayout rootView, @NullabilityAnnotations.NonNull TextView tvCancel,
            @NullabilityAnnotations.NonNull GifImageView loadingGiv, @NullabilityAnnotations.NonNull GifImageView loadingGiv2,
            @NullabilityAnnotations.NonNull LinearLayout loadingLl, @NullabilityAnnotations.NonNull TextView loadingTv,
            @NullabilityAnnotations.NonNull PageTitleBar root, @NullabilityAnnotations.NonNull MagicIndicator magicIndicator,
            @NullabilityAnnotations.NonNull TextView tvOk, @NullabilityAnnotations.NonNull LinearLayout resultLl,
            @NullabilityAnnotations.NonNull ViewPager viewpager) {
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
    public @NullabilityAnnotations.NonNull LinearLayout getRoot() {
        return this.root;
    }

    public static @NullabilityAnnotations.NonNull ActivityReplaceTemplateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null when attachToParent is true, because addView is called on it.
     */
    public static @NullabilityAnnotations.NonNull ActivityReplaceTemplateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater, @NullabilityAnnotations.Nullable2 ViewGroup parent,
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
    public static @NullabilityAnnotations.NonNull ActivityReplaceTemplateBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.cancel_tv;
            TextView tvCancel = BindingSupport.ViewFinder.findView(rootView, R.id.cancel_tv);
            if (tvCancel != null) {
                id = R.id.loading_giv;
                GifImageView loadingGiv = BindingSupport.ViewFinder.findView(rootView, R.id.loading_giv);
                if (loadingGiv != null) {
                    id = R.id.loading_giv2;
                    GifImageView loadingGiv2 = BindingSupport.ViewFinder.findView(rootView, R.id.loading_giv2);
                    if (loadingGiv2 != null) {
                        id = R.id.loading_ll;
                        LinearLayout loadingLl = BindingSupport.ViewFinder.findView(rootView, R.id.loading_ll);
                        if (loadingLl != null) {
                            id = R.id.loading_tv;
                            TextView loadingTv = BindingSupport.ViewFinder.findView(rootView, R.id.loading_tv);
                            if (loadingTv != null) {
                                // Despite its name, m_root_ll is looked up as a PageTitleBar and
                                // later stored in titleBar.
                                id = R.id.m_root_ll;
                                PageTitleBar root = BindingSupport.ViewFinder.findView(rootView, R.id.m_root_ll);
                                if (root != null) {
                                    id = R.id.magic_indicator;
                                    MagicIndicator magicIndicator = BindingSupport.ViewFinder.findView(rootView, R.id.magic_indicator);
                                    if (magicIndicator != null) {
                                        id = R.id.ok_tv;
                                        TextView tvOk = BindingSupport.ViewFinder.findView(rootView, R.id.ok_tv);
                                        if (tvOk != null) {
                                            id = R.id.result_ll;
                                            LinearLayout resultLl = BindingSupport.ViewFinder.findView(rootView, R.id.result_ll);
                                            if (resultLl != null) {
                                                id = R.id.viewpager;
                                                ViewPager viewpager = BindingSupport.ViewFinder.findView(rootView, R.id.viewpager);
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
