package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for R.layout.activity_ai_living. Its root must be a LinearLayout, and all ten child
 * views must be present.
 */
public final class ActivityAiLivingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView checkTv;

    @NonNull
    public final TextView copyTv;

    @NonNull
    public final LinearLayout createLayout;

    @NonNull
    public final TextView createTv;

    @NonNull
    public final LinearLayout deleteLayout;

    @NonNull
    public final ChineseNumberEditText inputEt;

    @NonNull
    public final TextView resultTv;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final EditText sizeEt;

    @NonNull
    public final TextView sizeTv;

    private ActivityAiLivingBinding(@NonNull LinearLayout rootView,
        @NonNull TextView checkTv, @NonNull TextView copyTv,
        @NonNull LinearLayout createLayout,
        @NonNull TextView createTv,
        @NonNull LinearLayout deleteLayout,
        @NonNull ChineseNumberEditText inputEt,
        @NonNull TextView resultTv, @NonNull PageTitleBar titleBar,
        @NonNull EditText sizeEt, @NonNull TextView sizeTv) {
      this.root = rootView;
      this.checkTv = checkTv;
      this.copyTv = copyTv;
      this.createLayout = createLayout;
      this.createTv = createTv;
      this.deleteLayout = deleteLayout;
      this.inputEt = inputEt;
      this.resultTv = resultTv;
      this.titleBar = titleBar;
      this.sizeEt = sizeEt;
      this.sizeTv = sizeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ActivityAiLivingBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAiLivingBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated unattached so that bind receives the layout root. The parent, if given, only
      // shapes the layout params.
      View root = inflater.inflate(R.layout.activity_ai_living, parent, false);
      if (attachToParent) {
        // Throws NullPointerException if attachToParent is true and parent is null.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityAiLivingBinding bind(@NonNull View rootView) {
      // id records the lookup in progress. On the first null result the block is left and that id
      // names the missing view, so later views are not checked.
      int id;
      missingId: {
        id = R.id.m_check_tv;
        TextView checkTv = ViewBindings.findChildViewById(rootView, R.id.m_check_tv);
        if (checkTv == null) {
          break missingId;
        }

        id = R.id.m_copy_tv;
        TextView copyTv = ViewBindings.findChildViewById(rootView, R.id.m_copy_tv);
        if (copyTv == null) {
          break missingId;
        }

        id = R.id.m_create_ll;
        LinearLayout createLayout = ViewBindings.findChildViewById(rootView, R.id.m_create_ll);
        if (createLayout == null) {
          break missingId;
        }

        id = R.id.m_create_tv;
        TextView createTv = ViewBindings.findChildViewById(rootView, R.id.m_create_tv);
        if (createTv == null) {
          break missingId;
        }

        id = R.id.m_delete_ll;
        LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
        if (deleteLayout == null) {
          break missingId;
        }

        id = R.id.m_input_et;
        // The generic lookup casts to ChineseNumberEditText here. A plain EditText under
        // m_input_et throws ClassCastException.
        ChineseNumberEditText inputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
        if (inputEt == null) {
          break missingId;
        }

        id = R.id.m_result_tv;
        TextView resultTv = ViewBindings.findChildViewById(rootView, R.id.m_result_tv);
        if (resultTv == null) {
          break missingId;
        }

        id = R.id.m_root_ll;
        // The view under m_root_ll is cast to PageTitleBar, so that id must sit on a PageTitleBar
        // in this layout.
        PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.m_size_et;
        EditText sizeEt = ViewBindings.findChildViewById(rootView, R.id.m_size_et);
        if (sizeEt == null) {
          break missingId;
        }

        id = R.id.m_size_tv;
        TextView sizeTv = ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
        if (sizeTv == null) {
          break missingId;
        }

        return new ActivityAiLivingBinding((LinearLayout) rootView, checkTv, copyTv, createLayout, createTv,
            deleteLayout, inputEt, resultTv, titleBar, sizeEt, sizeTv);
      }
      // A missing view surfaces as a NullPointerException carrying the full resource name, never
      // as a null field.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
