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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the thirteen views of activity_camera4 beneath a ConstraintLayout root. exampleCl and
 * llPhotoLayout are ConstraintLayouts too, but they are looked up by ID under the root like the
 * other views. They are never used as the root.
 */
public final class CameraBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView albumButton;

    @NonNull
    public final FrameLayout cameraPreviewLayout;

    @NonNull
    public final ImageView closeExampleIv;

    @NonNull
    public final GradientView countTv;

    @NonNull
    public final ConstraintLayout exampleCl;

    @NonNull
    public final TextView exampleTv;

    @NonNull
    public final ImageView ivDemo;

    @NonNull
    public final ImageView lightButton;

    @NonNull
    public final ConstraintLayout llPhotoLayout;

    @NonNull
    public final ImageView backIv;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView takePhotoButton;

    /**
     * Parameter order matches the lookup order in bind. The view found under m_back_iv is stored
     * as backIv.
     */
    private CameraBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView albumButton,
            @NonNull FrameLayout cameraPreviewLayout,
            @NonNull ImageView closeExampleIv,
            @NonNull GradientView countTv,
            @NonNull ConstraintLayout exampleCl,
            @NonNull TextView exampleTv,
            @NonNull ImageView ivDemo,
            @NonNull ImageView lightButton,
            @NonNull ConstraintLayout llPhotoLayout,
            @NonNull ImageView mBackIv,
            @NonNull TextView okTv,
            @NonNull RecyclerView recyclerView,
            @NonNull ImageView takePhotoButton) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CameraBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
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

    @NonNull
    public static CameraBinding bind(@NonNull View rootView) {
        // id holds the view looked up last, named in the exception when it is missing
        int id;
        // All thirteen lookups must succeed before a binding is built, because no view is
        // optional. A layout lacking any one of them throws instead of giving a partial binding.
        // Only the first missing ID, in this order, appears in the message.
        missingId: {
            id = R.id.album_button;
            ImageView albumButton = ViewBindings.findChildViewById(rootView, R.id.album_button);
            if (albumButton == null) {
                break missingId;
            }

            id = R.id.camera_preview_layout;
            FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, R.id.camera_preview_layout);
            if (cameraPreviewLayout == null) {
                break missingId;
            }

            id = R.id.close_example_iv;
            ImageView closeExampleIv = ViewBindings.findChildViewById(rootView, R.id.close_example_iv);
            if (closeExampleIv == null) {
                break missingId;
            }

            id = R.id.count_tv;
            GradientView countTv = ViewBindings.findChildViewById(rootView, R.id.count_tv);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.example_cl;
            ConstraintLayout exampleCl = ViewBindings.findChildViewById(rootView, R.id.example_cl);
            if (exampleCl == null) {
                break missingId;
            }

            id = R.id.example_tv;
            TextView exampleTv = ViewBindings.findChildViewById(rootView, R.id.example_tv);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.id.iv_demo;
            ImageView ivDemo = ViewBindings.findChildViewById(rootView, R.id.iv_demo);
            if (ivDemo == null) {
                break missingId;
            }

            id = R.id.light_button;
            ImageView lightButton = ViewBindings.findChildViewById(rootView, R.id.light_button);
            if (lightButton == null) {
                break missingId;
            }

            id = R.id.ll_photo_layout;
            ConstraintLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, R.id.ll_photo_layout);
            if (llPhotoLayout == null) {
                break missingId;
            }

            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, R.id.m_back_iv);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, R.id.ok_tv);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.take_photo_button;
            ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, R.id.take_photo_button);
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
