package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.wsd_com_zenlenia_wenshu_mvwhzx23_activity_fkheob1. Its root must be a
 * LinearLayout that holds tv_text_eiifnm.
 */
public final class TvTextBinding implements dd66wWSW.wwdwS999sWDs_2 {
  @sSs999wD.wWwWd_2 private final LinearLayout root;

  @sSs999wD.wWwWd_2 public final TextView tvText;

  private TvTextBinding(@sSs999wD.wWwWd_2 LinearLayout rootView,
      @sSs999wD.wWwWd_2 TextView tvTextEiifnm) {
    this.root = rootView;
    this.tvText = tvTextEiifnm;
  }

  @Override
  @sSs999wD.wWwWd_2
  public LinearLayout getRoot() {
    return root;
  }

  @sSs999wD.wWwWd_2
  public static TvTextBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sSs999wD.wWwWd_2
  public static TvTextBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
      @sSs999wD.wDD99966_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_mvwhzx23_activity_fkheob1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sSs999wD.wWwWd_2
  public static TvTextBinding bind(@sSs999wD.wWwWd_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.ViewIds.tv_text_eiifnm;
      TextView tvText = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // Reached only when the lookup returned non-null. A root of any other type throws
      // ClassCastException here.
      return new TvTextBinding((LinearLayout) rootView, tvText);
    }
    // The message carries the full resource name, so the missing view can be traced to its layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
