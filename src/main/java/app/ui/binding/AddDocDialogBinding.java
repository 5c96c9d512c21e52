package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * View binding for dialog_add_doc.xml.
 */
public final class AddDocDialogBinding implements ViewBinding {
	@NonNull
	private final LinearLayout root;

	@NonNull
	public final LinearLayout container;

	/**
	 * root and container are always the same object, because bind passes the root for both.
	 */
	private AddDocDialogBinding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout ll) {
		this.root = rootView;
		this.container = ll;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return root;
	}

	@NonNull
	public static AddDocDialogBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static AddDocDialogBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent,
			boolean attachToParent) {
		View root = inflater.inflate(com.zenlenia.wenshu.R.layout.dialog_add_doc, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	/**
	 * No child lookups are made. The layout only needs a LinearLayout root; any other root type
	 * throws ClassCastException.
	 */
	@NonNull
	public static AddDocDialogBinding bind(@NonNull View rootView) {
		// A cast of null would succeed and store null in both fields, so null is rejected here
		// first.
		if (rootView == null) {
			throw new NullPointerException("rootView");
		}
		// The root layout is itself the bound container
		LinearLayout container = (LinearLayout) rootView;
		return new AddDocDialogBinding(container, container);
	}
}
