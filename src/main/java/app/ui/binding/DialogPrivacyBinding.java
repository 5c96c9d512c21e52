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

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * Typed handles for the dialog_privacy layout. All four views are non-null once bind succeeds.
 */
public final class DialogPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final GradientView agreement;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView disagreement;

  @NonNull
  public final TextView mTitleTv;

  private DialogPrivacyBinding(@NonNull LinearLayout rootLayout, @NonNull GradientView agreement,
      @NonNull TextView content, @NonNull TextView disagreement, @NonNull TextView mTitleTv) {
    this.rootLayout = rootLayout;
    this.agreement = agreement;
    this.content = content;
    this.disagreement = disagreement;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends in an exception naming its ID.
    int id;
    missingId: {
      id = R.id.agreement;
      // agreement must be a GradientView or a subclass. A view of another type under this ID makes
      // the assignment throw ClassCastException.
      GradientView agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      // The content ID comes from com.mobile.auth.R rather than the app's R. The lookup succeeds
      // only if the layout's view carries that same ID value.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.disagreement;
      TextView disagreement = ViewBindings.findChildViewById(rootView, id);
      if (disagreement == null) {
        break missingId;
      }

      id = R.id.m_title_tv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The LinearLayout cast throws ClassCastException if rootView is any other type.
      return new DialogPrivacyBinding((LinearLayout) rootView, agreement, content, disagreement,
          mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
