package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenlenia.wenshu.R;

/**
 * Binding for fragment_outline: a LinearLayout root, a list and five required text views. Any
 * absent view makes bind throw.
 */
public final class FragmentOutlineBinding implements BindingSupport.ViewBinding {
  @NullabilityAnnotations.NonNull
  private final LinearLayout root;

  @NullabilityAnnotations.NonNull
  public final RecyclerView recyclerView;

  @NullabilityAnnotations.NonNull
  public final TextView tvAdd;

  @NullabilityAnnotations.NonNull
  public final TextView tvNum;

  @NullabilityAnnotations.NonNull
  public final TextView tvRecreate;

  @NullabilityAnnotations.NonNull
  public final TextView tvStep3Back;

  @NullabilityAnnotations.NonNull
  public final TextView tvStep3Create;

  private FragmentOutlineBinding(@NullabilityAnnotations.NonNull LinearLayout rootView,
      @NullabilityAnnotations.NonNull RecyclerView recyclerView,
      @NullabilityAnnotations.NonNull TextView tvAdd, @NullabilityAnnotations.NonNull TextView tvNum,
      @NullabilityAnnotations.NonNull TextView tvRecreate,
      @NullabilityAnnotations.NonNull TextView tvStep3Back,
      @NullabilityAnnotations.NonNull TextView tvStep3Create) {
    this.root = rootView;
    this.recyclerView = recyclerView;
    this.tvAdd = tvAdd;
    this.tvNum = tvNum;
    this.tvRecreate = tvRecreate;
    this.tvStep3Back = tvStep3Back;
    this.tvStep3Create = tvStep3Create;
  }

  @Override
  @NullabilityAnnotations.NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NullabilityAnnotations.NonNull
  public static FragmentOutlineBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater) {
    // No parent, so layout_ attributes on the root element are ignored.
    return inflate(inflater, null, false);
  }

  @NullabilityAnnotations.NonNull
  public static FragmentOutlineBinding inflate(
      @NullabilityAnnotations.NonNull LayoutInflater inflater,
      @NullabilityAnnotations.Nullable2 ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so bind receives the fragment view rather than the parent.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_outline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NullabilityAnnotations.NonNull
  public static FragmentOutlineBinding bind(@NullabilityAnnotations.NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view whose lookup
      // returned null.
      id = R.id.recyclerView;
      RecyclerView recyclerView = BindingSupport.ViewFinder.findViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // This id is read from the com.lzf.easyfloat R class, not the app's own R. The lookup
      // matches whichever view in this layout carries that integer id.
      id = com.lzf.easyfloat.R.id.tv_add;
      TextView tvAdd = BindingSupport.ViewFinder.findViewById(rootView, com.lzf.easyfloat.R.id.tv_add);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = BindingSupport.ViewFinder.findViewById(rootView, R.id.tv_num);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_recreate;
      TextView tvRecreate = BindingSupport.ViewFinder.findViewById(rootView, R.id.tv_recreate);
      if (tvRecreate == null) {
        break missingId;
      }

      id = R.id.tv_step_3_back;
      TextView tvStep3Back = BindingSupport.ViewFinder.findViewById(rootView, R.id.tv_step_3_back);
      if (tvStep3Back == null) {
        break missingId;
      }

      id = R.id.tv_step_3_create;
      TextView tvStep3Create = BindingSupport.ViewFinder.findViewById(rootView, R.id.tv_step_3_create);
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
