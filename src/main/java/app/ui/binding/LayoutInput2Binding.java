package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * ViewBinding-equivalent for layout: R.layout.layout_input2
 */
public final class LayoutInput2Binding implements ViewBinding {
  /**
   * bind sets every view field once and throws if any view is absent, so none of the seven views
   * is ever null.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final LinearLayout deleteLayout;

  @androidx.annotation.NonNull
  public final EditText inputEdit;

  @androidx.annotation.NonNull
  public final TextView nameText;

  @androidx.annotation.NonNull
  public final TextView sizeText;

  @androidx.annotation.NonNull
  public final ImageView starIcon;

  /**
   * Held as a plain View; bind does no cast, so any view type under m_view is accepted.
   */
  @androidx.annotation.NonNull
  public final View separatorView;

  @androidx.annotation.NonNull
  public final TextView exampleText;

  private LayoutInput2Binding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull LinearLayout deleteLayout, @androidx.annotation.NonNull EditText inputEdit, @androidx.annotation.NonNull TextView nameText, @androidx.annotation.NonNull TextView sizeText, @androidx.annotation.NonNull ImageView starIcon, @androidx.annotation.NonNull View separatorView, @androidx.annotation.NonNull TextView exampleText) {
    this.root = rootView;
    this.deleteLayout = deleteLayout;
    this.inputEdit = inputEdit;
    this.nameText = nameText;
    this.sizeText = sizeText;
    this.starIcon = starIcon;
    this.separatorView = separatorView;
    this.exampleText = exampleText;
  }

  @androidx.annotation.NonNull
  public static LayoutInput2Binding bind(@androidx.annotation.NonNull View rootView) {
  	// i is reassigned before each lookup so the error reports the first missing ID.
  	int i = R.id.m_delete_ll;
    LinearLayout deleteLayout;
    EditText inputEdit;
    TextView nameText, sizeText, exampleText;
    ImageView starIcon;
    View separatorView;
    // A null result breaks out of this block and falls through to the throw. The constructor runs
    // only when all seven views were found.
    missingId: {
    deleteLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_delete_ll);
    if (deleteLayout == null) {
    	break missingId;
    }
    i = R.id.m_input_et;
    inputEdit = (EditText) ViewBindings.findChildViewById(rootView, R.id.m_input_et);
    if (inputEdit == null) {
    	break missingId;
    }
    i = R.id.m_name_tv;
    nameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_name_tv);
    if (nameText == null) {
    	break missingId;
    }
    i = R.id.m_size_tv;
    sizeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_size_tv);
    if (sizeText == null) {
    	break missingId;
    }
    i = R.id.m_star_iv;
    starIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.m_star_iv);
    if (starIcon == null) {
    	break missingId;
    }
    i = R.id.m_view;
    separatorView = ViewBindings.findChildViewById(rootView, R.id.m_view);
    if (separatorView == null) {
    	break missingId;
    }
    i = R.id.tv_example;
    exampleText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_example);
    if (exampleText == null) {
    	break missingId;
    }

    // Throws ClassCastException if rootView is not a LinearLayout.
    return new LayoutInput2Binding((LinearLayout) rootView, deleteLayout, inputEdit, nameText, sizeText, starIcon, separatorView, exampleText);

  	}
  String missingId = rootView.getResources().getResourceName(i);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static LayoutInput2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static LayoutInput2Binding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root. parent, when
    // given, still supplies layout params. attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_input2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
