package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for fragment_outline: a LinearLayout root, a list and five required text views. Any
 * absent view makes bind throw.
 */
public final class FragmentOutlineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecreate;

  @NonNull
  public final TextView tvStep3Back;

  @NonNull
  public final TextView tvStep3Create;

  private FragmentOutlineBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull TextView tvAdd, @NonNull TextView tvNum,
      @NonNull TextView tvRecreate,
      @NonNull TextView tvStep3Back,
      @NonNull TextView tvStep3Create) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvRecreate = tvRecreate;
    this.tvStep3Back = tvStep3Back;
    this.tvStep3Create = tvStep3Create;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentOutlineBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOutlineBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the fragment view rather than the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOutlineBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view whose lookup
      // returned null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is read from the com.lzf.easyfloat R class, not the app's own R. The lookup
      // matches whichever view in this layout carries that integer id.
      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView tvRecreate = ViewBindings.findChildViewById(rootView, R.id.tv_recreate);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tv_step_3_back;
      TextView tvStep3Back = ViewBindings.findChildViewById(rootView, R.id.tv_step_3_back);
      if (tvStep3Back == null) {
        break missingId;
      }

      id = R.id.tv_step_3_create;
      TextView tvStep3Create = ViewBindings.findChildViewById(rootView, R.id.tv_step_3_create);
      if (tvStep3Create == null) {
        break missingId;
      }

      // The cast runs only after all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentOutlineBinding((LinearLayout) rootView, recyclerView, tvAdd, tvNum,
          tvRecreate, tvStep3Back, tvStep3Create);
    }
    // getResourceName throws Resources.NotFoundException if id has no resource entry, and that
    // replaces the missing-view message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
