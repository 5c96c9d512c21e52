package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A view binding for {@link LinearLayout LinearLayout} layout file located
 * at {@code layout/activity_work_list.xml}.
 */
public final class ActivityWorkListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView audioList;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final PageTitleBar titleBar;

  private ActivityWorkListBinding(
    @NonNull LinearLayout root,
    @NonNull ListView audioList,
    @NonNull EditText inputEt,
    @NonNull TextView nextTv,
    @NonNull PageTitleBar titleBar
  ) {
    this.root = root;
    this.audioList = audioList;
    this.inputEt = inputEt;
    this.nextTv = nextTv;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityWorkListBinding inflate(
    @NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorkListBinding inflate(
    @NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent,
    boolean attachToParent
  ) {
    // The inflater never attaches the view; parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_work_list, parent, false);
    // parent must be non-null when attachToParent is true, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorkListBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view's id is
    // reported.
    missingId: {
      id = R.id.m_audio_lv;
      ListView audioList = ViewBindings.findChildViewById(rootView, R.id.m_audio_lv);
      if (audioList == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, R.id.m_next_tv);
      if (nextTv == null) {
        break missingId;
      }

      // The title bar is found under the id m_root_ll and is checked last, so its absence is
      // reported only once the list, input and next views were all found.
      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (titleBar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityWorkListBinding((LinearLayout) rootView, audioList, inputEt, nextTv,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
