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
 * Binds one history document row; a missing view throws instead of leaving a field null.
 */
public final class HisDocumentItemBinding implements ViewBinding {

  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout rootLl;

  @NonNull
  public final View selectView;

  private HisDocumentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView nameTv, @NonNull LinearLayout rootLl,
      @NonNull View selectView) {
    this.root = rootView;
    this.contentTv = contentTv;
    this.nameTv = nameTv;
    this.rootLl = rootLl;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static HisDocumentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisDocumentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below, and true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_his_document_rv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisDocumentItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, which is reported if that view is missing.
    int id;
    missingId: {
      id = R.id.m_content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.m_name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // No lookup: rootLl is the root itself, so it equals getRoot(); a root that is not a
      // LinearLayout throws ClassCastException.
      LinearLayout rootLl = (LinearLayout) rootView;

      id = R.id.m_select_view;
      View selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new HisDocumentItemBinding((LinearLayout) rootView, contentTv, nameTv, rootLl,
          selectView);
    }
    // Reached only by a break, so id names the first view found missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
