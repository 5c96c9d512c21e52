package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Holds the thirteen views of activity_camera4 beneath a ConstraintLayout root. exampleCl and
 * llPhotoLayout are ConstraintLayouts too, but they are looked up by ID under the root like the
 * other views. They are never used as the root.
 */
public final class CameraBinding implements BindingSupport.ViewBinding {
    @NullabilityAnnotations.NonNull
    private final ConstraintLayout rootView;

    @NullabilityAnnotations.NonNull
    public final ImageView albumButton;

    @NullabilityAnnotations.NonNull
    public final FrameLayout cameraPreviewLayout;

    @NullabilityAnnotations.NonNull
    public final ImageView closeExampleIv;

    @NullabilityAnnotations.NonNull
    public final GradientView countTv;

    @NullabilityAnnotations.NonNull
    public final ConstraintLayout exampleCl;

    @NullabilityAnnotations.NonNull
    public final TextView exampleTv;

    @NullabilityAnnotations.NonNull
    public final ImageView ivDemo;

    @NullabilityAnnotations.NonNull
    public final ImageView lightButton;

    @NullabilityAnnotations.NonNull
    public final ConstraintLayout llPhotoLayout;

    @NullabilityAnnotations.NonNull
    public final ImageView backIv;

    @NullabilityAnnotations.NonNull
    public final TextView okTv;

    @NullabilityAnnotations.NonNull
    public final RecyclerView recyclerView;

    @NullabilityAnnotations.NonNull
    public final ImageView takePhotoButton;

    /**
     * Parameter order matches the lookup order in bind. The view found under m_back_iv is stored
     * as backIv.
     */
    private CameraBinding(@NullabilityAnnotations.NonNull ConstraintLayout rootView,
            @NullabilityAnnotations.NonNull ImageView albumButton,
            @NullabilityAnnotations.NonNull FrameLayout cameraPreviewLayout,
            @NullabilityAnnotations.NonNull ImageView closeExampleIv,
            @NullabilityAnnotations.NonNull GradientView countTv,
            @NullabilityAnnotations.NonNull ConstraintLayout exampleCl,
            @NullabilityAnnotations.NonNull TextView exampleTv,
            @NullabilityAnnotations.NonNull ImageView ivDemo,
            @NullabilityAnnotations.NonNull ImageView lightButton,
            @NullabilityAnnotations.NonNull ConstraintLayout llPhotoLayout,
            @NullabilityAnnotations.NonNull ImageView mBackIv,
            @NullabilityAnnotations.NonNull TextView okTv,
            @NullabilityAnnotations.NonNull RecyclerView recyclerView,
            @NullabilityAnnotations.NonNull ImageView takePhotoButton) {
        this.rootView = rootView;
        this.albumButton = albumButton;
        this.cameraPreviewLayout = cameraPreviewLayout;
        this.closeExampleIv = closeExampleIv;
        this.countTv = countTv;
        this.exampleCl = exampleCl;
        this.exampleTv = exampleTv;
        this.ivDemo = ivDemo;
        this.lightButton = lightButton;
        this.llPhotoLayout = llPhotoLayout;
        this.backIv = mBackIv;
        this.okTv = okTv;
        this.recyclerView = recyclerView;
        this.takePhotoButton = takePhotoButton;
    }

    @Override
    @NullabilityAnnotations.NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NullabilityAnnotations.NonNull
    public static CameraBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NullabilityAnnotations.NonNull
    public static CameraBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
            @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. The parent, if any, only provides layout
        // parameters for the root.
        View root = inflater.inflate(R.layout.activity_camera4, parent, false);
        // Attaching needs a real parent, so a null parent with attachToParent true throws a
        // NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NullabilityAnnotations.NonNull
    public static CameraBinding bind(@NullabilityAnnotations.NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // All thirteen lookups must succeed before a binding is built, because no view is
        // optional. A layout lacking any one of them throws instead of giving a partial binding.
        // Only the first missing ID, in this order, appears in the message.
        missingId: {
            id = R.ViewIds.album_button;
            ImageView albumButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.album_button);
            if (albumButton == null) {
                break missingId;
            }

            id = R.ViewIds.camera_preview_layout;
            FrameLayout cameraPreviewLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.camera_preview_layout);
            if (cameraPreviewLayout == null) {
                break missingId;
            }

            id = R.ViewIds.close_example_iv;
            ImageView closeExampleIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.close_example_iv);
            if (closeExampleIv == null) {
                break missingId;
            }

            id = R.ViewIds.count_tv;
            GradientView countTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.count_tv);
            if (countTv == null) {
                break missingId;
            }

            id = R.ViewIds.example_cl;
            ConstraintLayout exampleCl = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.example_cl);
            if (exampleCl == null) {
                break missingId;
            }

            id = R.ViewIds.example_tv;
            TextView exampleTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.example_tv);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.ViewIds.iv_demo;
            ImageView ivDemo = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.iv_demo);
            if (ivDemo == null) {
                break missingId;
            }

            id = R.ViewIds.light_button;
            ImageView lightButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.light_button);
            if (lightButton == null) {
                break missingId;
            }

            id = R.ViewIds.ll_photo_layout;
            ConstraintLayout llPhotoLayout = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.ll_photo_layout);
            if (llPhotoLayout == null) {
                break missingId;
            }

            id = R.ViewIds.m_back_iv;
            ImageView mBackIv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_back_iv);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.ViewIds.ok_tv;
            TextView okTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.ok_tv);
            if (okTv == null) {
                break missingId;
            }

            id = R.ViewIds.recycler_view;
            RecyclerView recyclerView = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.ViewIds.take_photo_button;
            ImageView takePhotoButton = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.take_photo_button);
            if (takePhotoButton == null) {
                break missingId;
            }

            // The cast requires the inflated or passed root to be a ConstraintLayout, or it throws
            // ClassCastException.
            return new CameraBinding((ConstraintLayout) rootView, albumButton, cameraPreviewLayout, closeExampleIv, countTv, exampleCl, exampleTv, ivDemo, lightButton, llPhotoLayout, mBackIv, okTv, recyclerView, takePhotoButton);
        }
        // getResourceName gives the "package:type/entry" form. For example, a missing
        // take_photo_button yields a message ending in "id/take_photo_button".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
