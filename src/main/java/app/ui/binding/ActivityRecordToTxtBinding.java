package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the views of activity_record_to_txt, each looked up once in bind, so every field is
 * non-null once an instance exists.
 */
public final class ActivityRecordToTxtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView audioTv;

  @NonNull
  public final TextView recordTv;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final LinearLayout tableContainer;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, passing views in this argument order; reordering the parameters means
   * changing that call with them.
   */
  private ActivityRecordToTxtBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView mAudioTv, @NonNull TextView mRecordTv, @NonNull PageTitleBar mRootLl,
      @NonNull LinearLayout mTableLl, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.audioTv = mAudioTv;
    this.recordTv = mRecordTv;
    this.titleBar = mRootLl;
    this.tableContainer = mTableLl;
    this.viewPager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordToTxtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordToTxtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and then adds by hand, so the root still gets the parent's layout params
    // while the returned root is always the inflated view, never the parent.
    View root = inflater.inflate(R.layout.activity_record_to_txt, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordToTxtBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its resource name.
    int id;
    missingId: {
      id = R.id.m_audio_tv;
      TextView mAudioTv = ViewBindings.findChildViewById(rootView, id);
      if (mAudioTv == null) {
        break missingId;
      }

      id = R.id.m_record_tv;
      TextView mRecordTv = ViewBindings.findChildViewById(rootView, id);
      if (mRecordTv == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar mRootLl = ViewBindings.findChildViewById(rootView, id);
      if (mRootLl == null) {
        break missingId;
      }

      id = R.id.m_table_ll;
      LinearLayout mTableLl = ViewBindings.findChildViewById(rootView, id);
      if (mTableLl == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The layout's root element must be a ConstraintLayout; any other root type fails here with
      // ClassCastException.
      return new ActivityRecordToTxtBinding((ConstraintLayout) rootView, mAudioTv, mRecordTv,
          mRootLl, mTableLl, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
