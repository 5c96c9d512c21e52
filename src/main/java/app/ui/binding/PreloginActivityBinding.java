package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binds activity_prelogin. All seven views are required. Field names need not match ids: choiceIv
 * is looked up by m_choice_iv.
 */
public final class PreloginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout exitBtn;

  @NonNull
  public final ImageView choiceIv;

  @NonNull
  public final View pageStatusBarSpacer;

  @NonNull
  public final TextView privacy;

  @NonNull
  public final LinearLayout signOtherBtn;

  @NonNull
  public final LinearLayout signWeixinBtn;

  @NonNull
  public final TextView userStatement;

  private PreloginActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout exitBtn, @NonNull ImageView mChoiceIv,
      @NonNull View pageStatusBarSpacer, @NonNull TextView privacy,
      @NonNull LinearLayout signOtherBtn,
      @NonNull LinearLayout signWeixinBtn, @NonNull TextView userStatement) {
    this.rootView = rootView;
    this.exitBtn = exitBtn;
    this.choiceIv = mChoiceIv;
    this.pageStatusBarSpacer = pageStatusBarSpacer;
    this.privacy = privacy;
    this.signOtherBtn = signOtherBtn;
    this.signWeixinBtn = signWeixinBtn;
    this.userStatement = userStatement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreloginActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreloginActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent only supplies layout params. Attaching is done below.
    View root = inflater.inflate(R.layout.activity_prelogin, parent, false);
    // A null parent with attachToParent true throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreloginActivityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view being looked up, so breaking out reports the first missing view in
    // this order. Reordering the steps changes which id an error names when several are missing.
    missingId: {
      id = R.id.exitBtn;
      LinearLayout exitBtn = ViewBindings.findChildViewById(rootView, id);
      if (exitBtn == null) {
        break missingId;
      }

      id = R.id.m_choice_iv;
      ImageView mChoiceIv = ViewBindings.findChildViewById(rootView, id);
      if (mChoiceIv == null) {
        break missingId;
      }

      id = R.id.page_status_bar_spacer;
      View pageStatusBarSpacer = ViewBindings.findChildViewById(rootView, id);
      if (pageStatusBarSpacer == null) {
        break missingId;
      }

      id = R.id.privacy;
      TextView privacy = ViewBindings.findChildViewById(rootView, id);
      if (privacy == null) {
        break missingId;
      }

      id = R.id.sign_other_btn;
      LinearLayout signOtherBtn = ViewBindings.findChildViewById(rootView, id);
      if (signOtherBtn == null) {
        break missingId;
      }

      id = R.id.sign_weixin_btn;
      LinearLayout signWeixinBtn = ViewBindings.findChildViewById(rootView, id);
      if (signWeixinBtn == null) {
        break missingId;
      }

      id = R.id.user_statement;
      TextView userStatement = ViewBindings.findChildViewById(rootView, id);
      if (userStatement == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. The three LinearLayouts are the same
      // type, and so are the two TextViews, so swapping them still compiles but binds the wrong
      // view.
      return new PreloginActivityBinding((LinearLayout) rootView, exitBtn, mChoiceIv,
          pageStatusBarSpacer, privacy, signOtherBtn, signWeixinBtn, userStatement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
