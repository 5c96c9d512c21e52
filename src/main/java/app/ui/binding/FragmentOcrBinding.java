package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding support class: ConstraintLayout layout.
 */
public final class FragmentOcrBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pic;

  @NonNull
  public final GradientView extract;

  @NonNull
  public final TextView add;

  @NonNull
  public final View bg;

  private FragmentOcrBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pic,
      @NonNull GradientView extract, @NonNull TextView add,
      @NonNull View bg) {
    this.rootView = rootView;
    this.pic = pic;
    this.extract = extract;
    this.add = add;
    this.bg = bg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOcrBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The root is returned detached, with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOcrBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only provides layout params. Attaching happens once, in addView
    // below.
    View root = inflater.inflate(R.layout.fragment_ocr, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOcrBinding bind(@NonNull View rootView) {
    int id;
    // Storing each ID before its lookup lets a break report exactly which view was missing. The
    // four lookups run in order, and the first null ends the scan.
    missingId: {
      id = R.id.ivPic;
      ImageView pic = ViewBindings.findChildViewById(rootView, R.id.ivPic);
      if (pic == null) {
        break missingId;
      }

      id = R.id.m_extract_tv;
      GradientView extract = ViewBindings.findChildViewById(rootView, R.id.m_extract_tv);
      if (extract == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView add = ViewBindings.findChildViewById(rootView, R.id.tvAdd);
      if (add == null) {
        break missingId;
      }

      // bg is typed as a plain View, so any view type with this ID satisfies the lookup.
      id = R.id.viewBg;
      View bg = ViewBindings.findChildViewById(rootView, R.id.viewBg);
      if (bg == null) {
        break missingId;
      }

      // The layout root must be a ConstraintLayout for this cast to succeed.
      return new FragmentOcrBinding((ConstraintLayout) rootView, pic, extract, add, bg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
