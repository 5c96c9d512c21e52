package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;

/**
 * Holds typed references to the five views of R.layout.dialog_update. All are required for bind to
 * succeed.
 */
public final class DialogUpdateBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout rootView;

  @NullabilityAnnotations.NonNull
  public final ImageView cancelIcon;

  @NullabilityAnnotations.NonNull
  public final LinearLayout content;

  @NullabilityAnnotations.NonNull
  public final TextView desc;

  @NullabilityAnnotations.NonNull
  public final TextView title;

  @NullabilityAnnotations.NonNull
  public final TextView update;

  private DialogUpdateBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull ImageView cancelIcon,
      @NullabilityAnnotations.NonNull LinearLayout content, @NullabilityAnnotations.NonNull TextView desc,
      @NullabilityAnnotations.NonNull TextView title, @NullabilityAnnotations.NonNull TextView update) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.content = content;
    this.desc = desc;
    this.title = title;
    this.update = update;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NullabilityAnnotations.NonNull
  public static DialogUpdateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static DialogUpdateBinding inflate(@NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static DialogUpdateBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Each id is recorded before its lookup so the first missing view can be reported.
    int id;
    missingId: {
      // The field cancelIcon is bound to R.id.cancel; its name does not follow the id.
      id = R.id.cancel;
      ImageView cancelIcon = (ImageView) BindingSupport.ViewFinder.findChildView(rootView, R.id.cancel);
      if (cancelIcon == null) {
        break missingId;
      }

      // content and title use ids from com.mobile.auth.R and androidx.media.R, not the app's R.
      // The layout's views must carry ids that resolve to those same values.
      id = com.mobile.auth.R.id.content;
      LinearLayout content = (LinearLayout) BindingSupport.ViewFinder.findChildView(rootView, com.mobile.auth.R.id.content);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.desc);
      if (desc == null) {
        break missingId;
      }

      id = androidx.media.R.id.title;
      TextView title = (TextView) BindingSupport.ViewFinder.findChildView(rootView, androidx.media.R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.update;
      TextView update = (TextView) BindingSupport.ViewFinder.findChildView(rootView, R.id.update);
      if (update == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogUpdateBinding((LinearLayout) rootView, cancelIcon, content, desc, title,
          update);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
