package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Holds the views of activity_txt_word. Every field is non-null once bind returns, because bind
 * throws before construction if any view is absent.
 */
public final class TxtWordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText inputEt;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final ListView textList;

  private TxtWordBinding(@NonNull LinearLayout rootView, @NonNull EditText mInputEt,
      @NonNull TextView mNextTv, @NonNull PageTitleBar mRootLl, @NonNull ListView mTxtLv) {
    this.root = rootView;
    this.inputEt = mInputEt;
    this.nextTv = mNextTv;
    this.titleBar = mRootLl;
    this.textList = mTxtLv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static TxtWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TxtWordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed with false so it supplies layout params without attaching. Attaching
    // happens next, and only when asked.
    View root = inflater.inflate(R.layout.activity_txt_word, parent, false);
    // With attachToParent true and a null parent, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TxtWordBinding bind(@NonNull View rootView) {
    // The first view that is not found leaves the block and its id is reported below.
    int id;
    missingId: {
      id = R.id.m_input_et;
      EditText inputEt = ViewBindings.findChildViewById(rootView, id);
      if (inputEt == null) {
        break missingId;
      }

      id = R.id.m_next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // titleBar is the child with id m_root_ll, and that child must be a PageTitleBar.
      id = R.id.m_root_ll;
      PageTitleBar rootLl = ViewBindings.findChildViewById(rootView, id);
      if (rootLl == null) {
        break missingId;
      }

      id = R.id.m_txt_lv;
      ListView txtLv = ViewBindings.findChildViewById(rootView, id);
      if (txtLv == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new TxtWordBinding((LinearLayout) rootView, inputEt, nextTv, rootLl, txtLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
