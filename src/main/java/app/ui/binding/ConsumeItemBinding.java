package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for R.layout.adapter_consume. All five TextViews are required, and the root must be a
 * LinearLayout.
 */
public final class ConsumeItemBinding implements ViewBinding {
  @NonNull private final LinearLayout root;

  @NonNull public final TextView cashTv;

  @NonNull public final TextView consumeTv;

  @NonNull public final TextView idTv;

  @NonNull public final TextView nameTv;

  @NonNull public final TextView timeTv;

  private ConsumeItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cashTv,
      @NonNull TextView consumeTv,
      @NonNull TextView idTv,
      @NonNull TextView nameTv,
      @NonNull TextView timeTv) {
    this.root = rootView;
    this.cashTv = cashTv;
    this.consumeTv = consumeTv;
    this.idTv = idTv;
    this.nameTv = nameTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConsumeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only. With attachToParent false, the caller adds the view itself;
    // with true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_consume, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConsumeItemBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // The first null lookup breaks out with id still set to that view, so the remaining lookups
    // are skipped.
    missingId: {
      id = R.id.m_cash_tv;
      TextView cashTv = ViewBindings.findChildViewById(rootView, id);
      if (cashTv == null) {
        break missingId;
      }

      id = R.id.m_consume_tv;
      TextView consumeTv = ViewBindings.findChildViewById(rootView, id);
      if (consumeTv == null) {
        break missingId;
      }

      id = R.id.m_id_tv;
      TextView idTv = ViewBindings.findChildViewById(rootView, id);
      if (idTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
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
