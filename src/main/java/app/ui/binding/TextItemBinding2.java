package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zenlenia.wenshu.R;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binds item_text4; content_tv is the single required child.
 */
public final class TextItemBinding2 implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView contentTv;

	private TextItemBinding2(@NonNull LinearLayout rootView, @NonNull TextView contentTv) {
		this.rootLayout = rootView;
		this.contentTv = contentTv;
	}

	@NonNull
	public static TextItemBinding2 bind(@NonNull View rootView) {
		// A missing content_tv ends in NullPointerException naming the id, never in a binding with
		// a null field.
		TextView view = (TextView) ViewBindings.findChildViewById(rootView, R.id.content_tv);
		if (view != null)
			return new TextItemBinding2((LinearLayout) rootView, view);
		String resourceName = rootView.getResources().getResourceName(R.id.content_tv);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static TextItemBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// Added to parent separately so the returned root is the inflated LinearLayout, not
		// parent.
		View view = inflater.inflate(R.layout.item_text4, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
