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

/**
 * A view binding for {@link LinearLayout LinearLayout} layout file located
 * at {@code layout/activity_work_list.xml}.
 */
public final class ActivityWorkListBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout root;

  @NullabilityAnnotations.NonNull
  public final ListView audioList;

  @NullabilityAnnotations.NonNull
  public final EditText inputEt;

  @NullabilityAnnotations.NonNull
  public final TextView nextTv;

  @NullabilityAnnotations.NonNull
  public final PageTitleBar titleBar;

  private ActivityWorkListBinding(
    @NullabilityAnnotations.NonNull LinearLayout root,
    @NullabilityAnnotations.NonNull ListView audioList,
    @NullabilityAnnotations.NonNull EditText inputEt,
    @NullabilityAnnotations.NonNull TextView nextTv,
    @NullabilityAnnotations.NonNull PageTitleBar titleBar
  ) {
    this.root = root;
    this.audioList = audioList;
    this.inputEt = inputEt;
    this.nextTv = nextTv;
    this.titleBar = titleBar;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static ActivityWorkListBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater
  ) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static ActivityWorkListBinding inflate(
    @NullabilityAnnotations.NonNull LayoutInflater inflater,
    @NullabilityAnnotations.Nullable2 ViewGroup parent,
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

  @NullabilityAnnotations.NonNull
  public static ActivityWorkListBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Breaking out of the block leaves the id of the first missing view in "id".
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view's id is
    // reported.
    missingId: {
      id = R.ViewIds.m_audio_lv;
      ListView audioList = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_audio_lv);
      if (audioList == null) {
        break missingId;
      }

      id = R.ViewIds.m_input_et;
      EditText inputEt = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_input_et);
      if (inputEt == null) {
        break missingId;
      }

      id = R.ViewIds.m_next_tv;
      TextView nextTv = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_next_tv);
      if (nextTv == null) {
        break missingId;
      }

      // The title bar is found under the id m_root_ll and is checked last, so its absence is
      // reported only once the list, input and next views were all found.
      id = R.ViewIds.m_root_ll;
      PageTitleBar titleBar = BindingSupport.ViewFinder.findChildViewById(rootView, R.ViewIds.m_root_ll);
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
