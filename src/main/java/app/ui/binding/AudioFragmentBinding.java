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

/**
 * Binding for R.layout.fragment_audio. The root is a ScrollView, and all seven child views are
 * required.
 */
public final class AudioFragmentBinding implements dd66wWSW.wwdwS999sWDs_2 {
  @sSs999wD.wWwWd_2 private final ScrollView root;

  @sSs999wD.wWwWd_2 public final ImageView addIv;

  @sSs999wD.wWwWd_2 public final LinearLayout addLl;

  @sSs999wD.wWwWd_2 public final TextView audioTv;

  @sSs999wD.wWwWd_2 public final GradientView copyResultTv;

  @sSs999wD.wWwWd_2 public final TextView copyTv;

  @sSs999wD.wWwWd_2 public final ChineseNumberEditText resultTv;

  @sSs999wD.wWwWd_2 public final TextView sizeTv;

  private AudioFragmentBinding(@sSs999wD.wWwWd_2 ScrollView rootView,
      @sSs999wD.wWwWd_2 ImageView addIv,
      @sSs999wD.wWwWd_2 LinearLayout addLl,
      @sSs999wD.wWwWd_2 TextView audioTv,
      @sSs999wD.wWwWd_2 GradientView copyResultTv,
      @sSs999wD.wWwWd_2 TextView copyTv,
      @sSs999wD.wWwWd_2 ChineseNumberEditText resultTv,
      @sSs999wD.wWwWd_2 TextView sizeTv) {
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
  @sSs999wD.wWwWd_2
  public ScrollView getRoot() {
    return root;
  }

  @sSs999wD.wWwWd_2
  public static AudioFragmentBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sSs999wD.wWwWd_2
  public static AudioFragmentBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
      @sSs999wD.wDD99966_2 ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached once below, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sSs999wD.wWwWd_2
  public static AudioFragmentBinding bind(@sSs999wD.wWwWd_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each step sets id before its lookup, so a break leaves id on the view that was not found,
    // and the error names it.
    missingId: {
      id = R.ViewIds.m_add_iv;
      ImageView addIv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      id = R.ViewIds.m_add_ll;
      LinearLayout addLl = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (addLl == null) {
        break missingId;
      }

      id = R.ViewIds.m_audio_tv;
      TextView audioTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (audioTv == null) {
        break missingId;
      }

      // Field names drop the m_ prefix of their ids; for example, m_copy_result_tv becomes
      // copyResultTv.
      id = R.ViewIds.m_copy_result_tv;
      GradientView copyResultTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (copyResultTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_copy_tv;
      TextView copyTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (copyTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_result_tv;
      ChineseNumberEditText resultTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (resultTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_size_tv;
      TextView sizeTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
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
