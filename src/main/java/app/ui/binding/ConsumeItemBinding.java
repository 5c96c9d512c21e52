package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.adapter_consume. All five TextViews are required, and the root must be a
 * LinearLayout.
 */
public final class ConsumeItemBinding implements dd66wWSW.wwdwS999sWDs_2 {
  @sSs999wD.wWwWd_2 private final LinearLayout root;

  @sSs999wD.wWwWd_2 public final TextView cashTv;

  @sSs999wD.wWwWd_2 public final TextView consumeTv;

  @sSs999wD.wWwWd_2 public final TextView idTv;

  @sSs999wD.wWwWd_2 public final TextView nameTv;

  @sSs999wD.wWwWd_2 public final TextView timeTv;

  private ConsumeItemBinding(@sSs999wD.wWwWd_2 LinearLayout rootView,
      @sSs999wD.wWwWd_2 TextView cashTv,
      @sSs999wD.wWwWd_2 TextView consumeTv,
      @sSs999wD.wWwWd_2 TextView idTv,
      @sSs999wD.wWwWd_2 TextView nameTv,
      @sSs999wD.wWwWd_2 TextView timeTv) {
    this.root = rootView;
    this.cashTv = cashTv;
    this.consumeTv = consumeTv;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @sSs999wD.wWwWd_2
  public LinearLayout getRoot() {
    return root;
  }

  @sSs999wD.wWwWd_2
  public static ConsumeItemBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @sSs999wD.wWwWd_2
  public static ConsumeItemBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
      @sSs999wD.wDD99966_2 ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. With attachToParent false, the caller adds the view itself;
    // with true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @sSs999wD.wWwWd_2
  public static ConsumeItemBinding bind(@sSs999wD.wWwWd_2 View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id still set to that view, so the remaining lookups
    // are skipped.
    missingId: {
      id = R.ViewIds.m_cash_tv;
      TextView cashTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_consume_tv;
      TextView consumeTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_id_tv;
      TextView idTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_name_tv;
      TextView nameTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.ViewIds.m_time_tv;
      TextView timeTv = dd66wWSW.sSs999wD_2.wwdwS999sWDs(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // All five fields are TextView, so swapping two arguments still compiles but binds the wrong
      // views.
      return new ConsumeItemBinding((LinearLayout) rootView, cashTv, consumeTv, idTv, nameTv,
          timeTv);
    }
    // Reached only via break. A missing view is reported as a NullPointerException carrying its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
