package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for activity_extract_result: a FrameLayout root plus seven required views. If any view
 * is absent, bind throws rather than returning a partial binding.
 */
public final class ActivityExtractResultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final GradientView extractTv;

  @NonNull
  public final LinearLayout picLl;

  @NonNull
  public final RecyclerView picRv;

  @NonNull
  public final EditText resultEt;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ImageView selectIv;

  @NonNull
  public final LinearLayout selectLl;

  private ActivityExtractResultBinding(@NonNull FrameLayout rootView,
      @NonNull GradientView extractTv,
      @NonNull LinearLayout picLl,
      @NonNull RecyclerView picRv,
      @NonNull EditText resultEt,
      @NonNull PageTitleBar titleBar,
      @NonNull ImageView selectIv,
      @NonNull LinearLayout selectLl) {
    this.root = rootView;
    this.extractTv = extractTv;
    this.picLl = picLl;
    this.picRv = picRv;
    this.resultEt = resultEt;
    this.titleBar = titleBar;
    this.selectIv = selectIv;
    this.selectLl = selectLl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, root layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExtractResultBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout itself and not the parent. A
    // null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.activity_extract_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExtractResultBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it still holds the id of the lookup
      // that returned null. Keep each assignment paired with its lookup when adding or reordering
      // views.
      id = R.id.m_extract_tv;
      GradientView extractTv = ViewBindings.findChildViewById(rootView, R.id.m_extract_tv);
      if (extractTv == null) {
        break missingId;
      }

      id = R.id.m_pic_ll;
      LinearLayout picLl = ViewBindings.findChildViewById(rootView, R.id.m_pic_ll);
      if (picLl == null) {
        break missingId;
      }

      id = R.id.m_pic_rv;
      RecyclerView picRv = ViewBindings.findChildViewById(rootView, R.id.m_pic_rv);
      if (picRv == null) {
        break missingId;
      }

      id = R.id.m_result_et;
      EditText resultEt = ViewBindings.findChildViewById(rootView, R.id.m_result_et);
      if (resultEt == null) {
        break missingId;
      }

      id = R.id.m_root_ll;
      PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.m_select_iv;
      ImageView selectIv = ViewBindings.findChildViewById(rootView, R.id.m_select_iv);
      if (selectIv == null) {
        break missingId;
      }

      id = R.id.m_select_ll;
      LinearLayout selectLl = ViewBindings.findChildViewById(rootView, R.id.m_select_ll);
      if (selectLl == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed. A root that is not a FrameLayout
      // throws ClassCastException.
      return new ActivityExtractResultBinding((FrameLayout) rootView, extractTv, picLl, picRv,
          resultEt, titleBar, selectIv, selectLl);
    }
    // An id with no resource entry makes getResourceName throw Resources.NotFoundException
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
