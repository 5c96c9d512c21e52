package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * View binding for dialog_add_doc.xml.
 */
public final class AddDocDialogBinding implements dd66wWSW.wwdwS999sWDs_2 {
	@sSs999wD.wWwWd_2
	private final LinearLayout root;

	@sSs999wD.wWwWd_2
	public final LinearLayout container;

	/**
	 * root and container are always the same object, because bind passes the root for both.
	 */
	private AddDocDialogBinding(@sSs999wD.wWwWd_2 LinearLayout rootView,
			@sSs999wD.wWwWd_2 LinearLayout ll) {
		this.root = rootView;
		this.container = ll;
	}

	@Override
	@sSs999wD.wWwWd_2
	public LinearLayout getRoot() {
		return root;
	}

	@sSs999wD.wWwWd_2
	public static AddDocDialogBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@sSs999wD.wWwWd_2
	public static AddDocDialogBinding inflate(@sSs999wD.wWwWd_2 LayoutInflater inflater,
			@sSs999wD.wDD99966_2 ViewGroup parent,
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
	@sSs999wD.wWwWd_2
	public static AddDocDialogBinding bind(@sSs999wD.wWwWd_2 View rootView) {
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
