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
 * Binds a layout whose LinearLayout root holds the required TextView tv_text_mcirtb.
 */
public final class TextOnlyBinding2 implements ViewBinding {
	@NonNull
	private final LinearLayout rootLayout;

	@NonNull
	public final TextView textView;

	private TextOnlyBinding2(@NonNull LinearLayout rootView, @NonNull TextView textView) {
		this.rootLayout = rootView;
		this.textView = textView;
	}

	@NonNull
	public static TextOnlyBinding2 bind(@NonNull View rootView) {
		TextView view = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text_mcirtb);
		if (view != null)
			return new TextOnlyBinding2((LinearLayout) rootView, view);
		// Only reached when tv_text_mcirtb is absent, so the message names that id.
		String resourceName = rootView.getResources().getResourceName(R.id.tv_text_mcirtb);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}

	@NonNull
	public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater) {
		// With no parent, LayoutInflater does not apply the layout_ attributes declared on the XML
		// root.
		return inflate(inflater, null, false);
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootLayout;
	}

	@NonNull
	public static TextOnlyBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		View view = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_qbavxq16_activity_oiwpkb1, parent, false);
		if (attachToParent) {
			parent.addView(view);
		}
		return bind(view);
	}
}
