package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Row binding for R.layout.adapter_history. The outer root and the child with ID layout are two
 * separate LinearLayouts.
 */
public final class AdapterHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView timeTv;

  private AdapterHistoryBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout,
      @NonNull TextView mContentTv,
      @NonNull TextView mTimeTv) {
    root = rootView;
    this.layout = layout;
    contentTv = mContentTv;
    timeTv = mTimeTv;
  }

  @NonNull
  public static AdapterHistoryBinding bind(@NonNull View rootView) {
    // Tracks the current lookup, so an early break leaves it on the missing view for the error
    // message.
    int id;
    missingId: {
      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, R.id.layout);
      if (layout == null) {
        break missingId;
      }

      id = R.id.m_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.m_content_tv);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.m_time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, R.id.m_time_tv);
      if (timeTv == null) {
        break missingId;
      }

      return new AdapterHistoryBinding((LinearLayout) rootView, layout, contentTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AdapterHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to true would return the parent, and bind() would then search and
    // cast the wrong view. With false, the parent still supplies the row's LayoutParams.
    View root = inflater.inflate(R.layout.adapter_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
