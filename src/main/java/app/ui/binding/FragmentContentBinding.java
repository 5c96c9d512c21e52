package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenlenia.wenshu.R;

/**
 * Typed view handles for the fragment_content layout. Every field is non-null once bind returns,
 * because any missing view makes bind throw instead.
 */
public final class FragmentContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final EditText etResult;

  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final ScrollView scrollResult;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvContentSize;

  @NonNull
  public final TextView tvGenerationStatus;

  @NonNull
  public final TextView tvRecreate;

  @NonNull
  public final TextView tvStep4Back;

  @NonNull
  public final TextView tvStep4Save;

  @NonNull
  public final TextView tvTitle;

  private FragmentContentBinding(@NonNull LinearLayout rootLayout, @NonNull EditText etResult,
      @NonNull LottieAnimationView ivGif, @NonNull ScrollView scrollResult,
      @NonNull TextView tv1, @NonNull TextView tvContentSize, @NonNull TextView tvGenerationStatus,
      @NonNull TextView tvRecreate, @NonNull TextView tvStep4Back, @NonNull TextView tvStep4Save,
      @NonNull TextView tvTitle) {
    this.rootLayout = rootLayout;
    this.etResult = etResult;
    this.ivGif = ivGif;
    this.scrollResult = scrollResult;
    this.tv1 = tv1;
    this.tvContentSize = tvContentSize;
    this.tvGenerationStatus = tvGenerationStatus;
    this.tvRecreate = tvRecreate;
    this.tvStep4Back = tvStep4Back;
    this.tvStep4Save = tvStep4Save;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has nothing to build LayoutParams from, so the root's
    // layout_ attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only sizes the root's LayoutParams here. Attaching is left to addView below so
    // that bind gets the layout root, not the parent the inflater would return on attach.
    View root = inflater.inflate(R.layout.fragment_content, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    // Each failed lookup breaks out with id still holding the missing view's ID, so the lookup
    // order decides which ID is reported when several are absent.
    missingId: {
      id = R.id.et_result;
      EditText etResult = ViewBindings.findChildViewById(rootView, id);
      if (etResult == null) {
        break missingId;
      }

      id = R.id.iv_gif;
      LottieAnimationView ivGif = ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.scroll_result;
      ScrollView scrollResult = ViewBindings.findChildViewById(rootView, id);
      if (scrollResult == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_content_size;
      TextView tvContentSize = ViewBindings.findChildViewById(rootView, id);
      if (tvContentSize == null) {
        break missingId;
      }

      id = R.id.tv_generation_status;
      TextView tvGenerationStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGenerationStatus == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView tvRecreate = ViewBindings.findChildViewById(rootView, id);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tv_step_4_back;
      TextView tvStep4Back = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Back == null) {
        break missingId;
      }

      id = R.id.tv_step_4_save;
      TextView tvStep4Save = ViewBindings.findChildViewById(rootView, id);
      if (tvStep4Save == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be this layout's LinearLayout root; any other type throws
      // ClassCastException.
      return new FragmentContentBinding((LinearLayout) rootView, etResult, ivGif, scrollResult, tv1,
          tvContentSize, tvGenerationStatus, tvRecreate, tvStep4Back, tvStep4Save, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
