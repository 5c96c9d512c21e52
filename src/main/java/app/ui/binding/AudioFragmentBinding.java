package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.fragment_audio. The root is a ScrollView, and all seven child views are
 * required.
 */
public final class AudioFragmentBinding implements ViewBinding {
  @NonNull private final ScrollView root;

  @NonNull public final ImageView addIv;

  @NonNull public final LinearLayout addLl;

  @NonNull public final TextView audioTv;

  @NonNull public final GradientView copyResultTv;

  @NonNull public final TextView copyTv;

  @NonNull public final ChineseNumberEditText resultTv;

  @NonNull public final TextView sizeTv;

  private AudioFragmentBinding(@NonNull ScrollView rootView,
      @NonNull ImageView addIv,
      @NonNull LinearLayout addLl,
      @NonNull TextView audioTv,
      @NonNull GradientView copyResultTv,
      @NonNull TextView copyTv,
      @NonNull ChineseNumberEditText resultTv,
      @NonNull TextView sizeTv) {
    this.root = rootView;
    this.addIv = addIv;
    this.addLl = addLl;
    this.audioTv = audioTv;
    this.copyResultTv = copyResultTv;
    this.copyTv = copyTv;
    this.resultTv = resultTv;
    this.sizeTv = sizeTv;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached once below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found,
    // and the error names it.
    missingId: {
      id = R.id.m_add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.id.m_add_ll;
      LinearLayout addLl = ViewBindings.findChildViewById(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.id.m_audio_tv;
      TextView audioTv = ViewBindings.findChildViewById(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      // Field names drop the m_ prefix of their ids; for example, m_copy_result_tv becomes
      // copyResultTv.
      id = R.id.m_copy_result_tv;
      GradientView copyResultTv = ViewBindings.findChildViewById(rootView, id);
      if (copyResultTv == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      TextView copyTv = ViewBindings.findChildViewById(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.id.m_result_tv;
      ChineseNumberEditText resultTv = ViewBindings.findChildViewById(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.id.m_size_tv;
      TextView sizeTv = ViewBindings.findChildViewById(rootView, id);
      if (sizeTv == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. A root that is not a ScrollView throws
      // ClassCastException.
      return new AudioFragmentBinding((ScrollView) rootView, addIv, addLl, audioTv, copyResultTv,
          copyTv, resultTv, sizeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
