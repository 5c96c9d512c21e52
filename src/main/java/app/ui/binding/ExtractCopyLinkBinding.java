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
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds fragment_extract_copy_link. The root is a ScrollView, and the six other handles are
 * descendants found by id.
 */
public final class ExtractCopyLinkBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final LinearLayout clearLinkLayout;

  @NonNull
  public final GradientView copyView;

  @NonNull
  public final GradientView extractView;

  @NonNull
  public final EditText linkInput;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tipText;

  private ExtractCopyLinkBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout clearLinkLayout, @NonNull GradientView copyView,
      @NonNull GradientView extractView, @NonNull EditText linkInput,
      @NonNull LinearLayout tipLayout, @NonNull TextView tipText) {
    this.root = rootView;
    this.clearLinkLayout = clearLinkLayout;
    this.copyView = copyView;
    this.extractView = extractView;
    this.linkInput = linkInput;
    this.tipLayout = tipLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static ExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExtractCopyLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens through addView and requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_extract_copy_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExtractCopyLinkBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so the message names the first missing view in this order.
    missingId: {
      id = R.id.m_clear_link_ll;
      LinearLayout clearLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (clearLinkLayout == null) {
        break missingId;
      }

      id = R.id.m_copy_tv;
      // A view of another type under this id fails the assignment with ClassCastException instead
      // of counting as missing.
      GradientView copyView = ViewBindings.findChildViewById(rootView, id);
      if (copyView == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView extractView = ViewBindings.findChildViewById(rootView, id);
      if (extractView == null) {
        break missingId;
      }

      id = R.id.m_link_et;
      EditText linkInput = ViewBindings.findChildViewById(rootView, id);
      if (linkInput == null) {
        break missingId;
      }

      id = R.id.m_tip_ll;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.m_tip_tv;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ScrollView.
      return new ExtractCopyLinkBinding((ScrollView) rootView, clearLinkLayout, copyView,
          extractView, linkInput, tipLayout, tipText);
    }
    // Reached only by a break. The message holds the resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
