/*
 * Wraps a layout whose LinearLayout root holds a single required text view. inflate builds the
 * layout and passes its root to bind, which finds the text view by id and either returns the
 * binding or throws, naming the missing id.
 */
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

public final class TextPanelOneBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView textView;

    private TextPanelOneBinding(@NonNull LinearLayout rootView, @NonNull TextView textView) {
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TextPanelOneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TextPanelOneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent provides only layout params here; attaching is a separate step so the root
        // returned is this layout's own.
        View root = inflater.inflate(R.layout.wsd_com_zenlenia_wenshu_ujqglz25_activity_btnyjb1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TextPanelOneBinding bind(@NonNull View rootView) {
        // There is only one required view, so a plain null check replaces the labeled block used
        // in the bindings with several views.
        int id = R.id.tv_text_dxhlwh;
        TextView textView = ViewBindings.findChildViewById(rootView, id);
        if (textView != null) {
            return new TextPanelOneBinding((LinearLayout) rootView, textView);
        }
        // Reached only when the text view is absent; the id is resolved to its package:id/name
        // form for the message.
        String missingView = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingView));
    }
}
