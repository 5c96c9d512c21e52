package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.R.ViewIds;

/**
 * Binds banner_items, a LinearLayout root holding one image, m_banner_iv.
 */
public final class BannerItemsBinding implements ViewBindings.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final LinearLayout rootView;

    @NullabilityAnnotations.NonNull
    public final ImageView bannerImage;

    private BannerItemsBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
            @NullabilityAnnotations.NonNull ImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static BannerItemsBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static BannerItemsBinding inflate(
            @NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.banner_items, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single required view there is no labelled block. A missing m_banner_iv throws at
     * once, naming the id through getResourceName.
     */
    @NullabilityAnnotations.NonNull
    public static BannerItemsBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        int id = ViewIds.m_banner_iv;
        ImageView bannerImage = ViewBindings.ViewFinder.findChildViewById(rootView, id);
        if (bannerImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }


        // The root cast comes after the lookup, so a missing image is reported before a wrong root
        // type.
        return new BannerItemsBinding((LinearLayout) rootView, bannerImage);
    }
}
