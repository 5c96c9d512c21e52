package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Binds all thirteen views of activity_camera_writing. If any one is missing, bind throws, so
 * callers can use every field without null checks.
 */
public final class CameraWritingBinding implements ViewBinding {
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
    public final ImageView mBackIv;

    @NonNull
    public final TextView okTv;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ImageView takePhotoButton;

    private CameraWritingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView albumButton,
            @NonNull FrameLayout cameraPreviewLayout, @NonNull ImageView closeExampleIv,
            @NonNull GradientView countTv, @NonNull ConstraintLayout exampleCl,
            @NonNull TextView exampleTv, @NonNull ImageView ivDemo, @NonNull ImageView lightButton,
            @NonNull ConstraintLayout llPhotoLayout, @NonNull ImageView mBackIv,
            @NonNull TextView okTv, @NonNull RecyclerView recyclerView,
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
        this.mBackIv = mBackIv;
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
    public static CameraWritingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When given, parent only supplies layout params during inflation. The root is added to it
     * afterwards only if attachToParent is true, and then parent must not be null.
     */
    @NonNull
    public static CameraWritingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_camera_writing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CameraWritingBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before its lookup, so a break leaves id at the view that was not
        // found. Adding a view means adding a step here and a constructor argument in the matching
        // position.
        missingId: {
            id = R.id.album_button;
            ImageView albumButton = ViewBindings.findChildViewById(rootView, id);
            if (albumButton == null) {
                break missingId;
            }

            id = R.id.camera_preview_layout;
            FrameLayout cameraPreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (cameraPreviewLayout == null) {
                break missingId;
            }

            id = R.id.close_example_iv;
            ImageView closeExampleIv = ViewBindings.findChildViewById(rootView, id);
            if (closeExampleIv == null) {
                break missingId;
            }

            id = R.id.count_tv;
            // The generic lookup takes its type from this assignment. A view with this id but
            // another type fails with ClassCastException, not the missing-view error.
            GradientView countTv = ViewBindings.findChildViewById(rootView, id);
            if (countTv == null) {
                break missingId;
            }

            id = R.id.example_cl;
            ConstraintLayout exampleCl = ViewBindings.findChildViewById(rootView, id);
            if (exampleCl == null) {
                break missingId;
            }

            id = R.id.example_tv;
            TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.id.iv_demo;
            ImageView ivDemo = ViewBindings.findChildViewById(rootView, id);
            if (ivDemo == null) {
                break missingId;
            }

            id = R.id.light_button;
            ImageView lightButton = ViewBindings.findChildViewById(rootView, id);
            if (lightButton == null) {
                break missingId;
            }

            id = R.id.ll_photo_layout;
            ConstraintLayout llPhotoLayout = ViewBindings.findChildViewById(rootView, id);
            if (llPhotoLayout == null) {
                break missingId;
            }

            id = R.id.m_back_iv;
            ImageView mBackIv = ViewBindings.findChildViewById(rootView, id);
            if (mBackIv == null) {
                break missingId;
            }

            id = R.id.ok_tv;
            TextView okTv = ViewBindings.findChildViewById(rootView, id);
            if (okTv == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.take_photo_button;
            ImageView takePhotoButton = ViewBindings.findChildViewById(rootView, id);
            if (takePhotoButton == null) {
                break missingId;
            }

            // Constructor arguments are positional, and several share the type ImageView. They
            // must follow the parameter order exactly, or fields will point at the wrong views.
            return new CameraWritingBinding((ConstraintLayout) rootView, albumButton,
                    cameraPreviewLayout, closeExampleIv, countTv, exampleCl, exampleTv, ivDemo,
                    lightButton, llPhotoLayout, mBackIv, okTv, recyclerView, takePhotoButton);
        }
        // Reached only through a break. getResourceName turns the numeric id into a readable
        // package:type/name string for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
