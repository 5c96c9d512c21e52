package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed handles to the seventeen views of R.layout.fragment_ai_draw_text_to_image, with a
 * LinearLayout root. Every field is non-null once constructed, because bind refuses to build the
 * object if any lookup fails.
 */
public final class FragmentAiDrawTextToImageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView aisleTv;

    /**
     * This field is filled from the view with id aisle_tv2. Its name follows neither the id nor
     * the constructor parameter.
     */
    @NonNull
    public final TextView secondAisleTv;

    @NonNull
    public final TextView clearTv;

    @NonNull
    public final GradientView cursesGv;

    @NonNull
    public final ImageView describeIv;

    @NonNull
    public final LinearLayout describeLl;

    @NonNull
    public final TextView describeTv;

    @NonNull
    public final RecyclerView exampleRv;

    @NonNull
    public final TextView exampleTv;

    @NonNull
    public final EditText inputEt;

    @NonNull
    public final NestedScrollView nestedScrollview;

    @NonNull
    public final TextView numberTv;

    @NonNull
    public final RecyclerView pictureScaleRv;

    @NonNull
    public final TextView pictureScaleTv;

    @NonNull
    public final RecyclerView styleRv;

    @NonNull
    public final TextView styleTv;

    @NonNull
    public final GradientView submitGv;

    /**
     * Parameters are positional and several share a type. Swapping two TextView or RecyclerView
     * arguments in the call from bind would still compile but bind the wrong views.
     */
    private FragmentAiDrawTextToImageBinding(@NonNull LinearLayout rootView,
            @NonNull TextView aisleTv, @NonNull TextView aisleTv2,
            @NonNull TextView clearTv, @NonNull GradientView cursesGv,
            @NonNull ImageView describeIv,
            @NonNull LinearLayout describeLl,
            @NonNull TextView describeTv,
            @NonNull RecyclerView exampleRv,
            @NonNull TextView exampleTv, @NonNull EditText inputEt,
            @NonNull NestedScrollView nestedScrollview,
            @NonNull TextView numberTv,
            @NonNull RecyclerView pictureScaleRv,
            @NonNull TextView pictureScaleTv,
            @NonNull RecyclerView styleRv,
            @NonNull TextView styleTv, @NonNull GradientView submitGv) {
        this.rootView = rootView;
        this.aisleTv = aisleTv;
        this.secondAisleTv = aisleTv2;
        this.clearTv = clearTv;
        this.cursesGv = cursesGv;
        this.describeIv = describeIv;
        this.describeLl = describeLl;
        this.describeTv = describeTv;
        this.exampleRv = exampleRv;
        this.exampleTv = exampleTv;
        this.inputEt = inputEt;
        this.nestedScrollview = nestedScrollview;
        this.numberTv = numberTv;
        this.pictureScaleRv = pictureScaleRv;
        this.pictureScaleTv = pictureScaleTv;
        this.styleRv = styleRv;
        this.styleTv = styleTv;
        this.submitGv = submitGv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAiDrawTextToImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching makes the returned view the layout root. Attaching happens
        // below, so that same root is what gets passed to bind.
        View view = inflater.inflate(R.layout.fragment_ai_draw_text_to_image, parent, false);
        // A null parent with attachToParent true throws NullPointerException here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static FragmentAiDrawTextToImageBinding bind(@NonNull View rootView) {
        // Each id is set before its lookup so that a missing view can be named in the exception.
        int id;
        missingId: {
            // Lookups run in a fixed order and stop at the first missing id. The exception
            // therefore names only that one, even if several views are absent.
            id = R.id.aisle_tv;
            TextView aisleTv = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv == null) {
                break missingId;
            }

            id = R.id.aisle_tv2;
            TextView aisleTv2 = ViewBindings.findChildViewById(rootView, id);
            if (aisleTv2 == null) {
                break missingId;
            }

            id = R.id.clear_tv;
            TextView clearTv = ViewBindings.findChildViewById(rootView, id);
            if (clearTv == null) {
                break missingId;
            }

            id = R.id.curses_gv;
            GradientView cursesGv = ViewBindings.findChildViewById(rootView, id);
            if (cursesGv == null) {
                break missingId;
            }

            id = R.id.describe_iv;
            ImageView describeIv = ViewBindings.findChildViewById(rootView, id);
            if (describeIv == null) {
                break missingId;
            }

            id = R.id.describe_ll;
            LinearLayout describeLl = ViewBindings.findChildViewById(rootView, id);
            if (describeLl == null) {
                break missingId;
            }

            id = R.id.describe_tv;
            TextView describeTv = ViewBindings.findChildViewById(rootView, id);
            if (describeTv == null) {
                break missingId;
            }

            id = R.id.example_rv;
            RecyclerView exampleRv = ViewBindings.findChildViewById(rootView, id);
            if (exampleRv == null) {
                break missingId;
            }

            id = R.id.example_tv;
            TextView exampleTv = ViewBindings.findChildViewById(rootView, id);
            if (exampleTv == null) {
                break missingId;
            }

            id = R.id.input_et;
            EditText inputEt = ViewBindings.findChildViewById(rootView, id);
            if (inputEt == null) {
                break missingId;
            }

            id = R.id.nested_scrollview;
            NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollview == null) {
                break missingId;
            }

            id = R.id.number_tv;
            TextView numberTv = ViewBindings.findChildViewById(rootView, id);
            if (numberTv == null) {
                break missingId;
            }

            id = R.id.picture_scale_rv;
            RecyclerView pictureScaleRv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleRv == null) {
                break missingId;
            }

            id = R.id.picture_scale_tv;
            TextView pictureScaleTv = ViewBindings.findChildViewById(rootView, id);
            if (pictureScaleTv == null) {
                break missingId;
            }

            id = R.id.style_rv;
            RecyclerView styleRv = ViewBindings.findChildViewById(rootView, id);
            if (styleRv == null) {
                break missingId;
            }

            id = R.id.style_tv;
            TextView styleTv = ViewBindings.findChildViewById(rootView, id);
            if (styleTv == null) {
                break missingId;
            }

            id = R.id.submit_gv;
            GradientView submitGv = ViewBindings.findChildViewById(rootView, id);
            if (submitGv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout. A layout whose root is any other
            // type fails here with ClassCastException.
            return new FragmentAiDrawTextToImageBinding((LinearLayout) rootView, aisleTv, aisleTv2,
                    clearTv, cursesGv, describeIv, describeLl, describeTv, exampleRv, exampleTv,
                    inputEt, nestedScrollview, numberTv, pictureScaleRv, pictureScaleTv, styleRv,
                    styleTv, submitGv);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message. An
        // id unknown to these resources would throw Resources.NotFoundException here instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
