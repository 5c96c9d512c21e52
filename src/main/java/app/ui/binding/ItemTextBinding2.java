package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for R.layout.item_text. Its root must be a LinearLayout that holds a TextView with id
 * content_tv.
 */
public final class ItemTextBinding2 implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView contentTv;

    private ItemTextBinding2(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
      this.root = rootView;
      this.contentTv = contentTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ItemTextBinding2 inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTextBinding2 inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The parent is passed only for layout params. Attaching is done below, so the returned view
      // is always the item, not the parent.
      View root = inflater.inflate(R.layout.item_text, parent, false);
      if (attachToParent) {
        // A null parent with attachToParent true throws NullPointerException here.
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ItemTextBinding2 bind(@NonNull View rootView) {
      int id;
      missingId: {
        id = R.id.content_tv;
        TextView contentTv = ViewBindings.findChildViewById(rootView, R.id.content_tv);
        if (contentTv == null) {
          break missingId;
        }

        return new ItemTextBinding2((LinearLayout) rootView, contentTv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
