package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * View binding for the {@code popup_ppt_language_select} layout.
 */
public final class LanguageSelectPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final RecyclerView languageList;

    /**
     * Private because bind() is the only caller, and it passes the list only after a non-null
     * check.
     */
    private LanguageSelectPopupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView popupLanguageRv) {
        this.root = rootView;
        this.languageList = popupLanguageRv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static LanguageSelectPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LanguageSelectPopupBinding inflate(@NonNull LayoutInflater inflater,
                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view as this layout's root rather than parent, which bind
        // needs. parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.popup_ppt_language_select, parent, false);
        // Attaching requires a non-null parent; a null one fails in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LanguageSelectPopupBinding bind(@NonNull View rootView) {
        // id records the lookup in progress so a failure can be reported by name.
        int id;
        missingId: {
            id = R.id.popup_language_rv;
            RecyclerView popupLanguageRv = ViewBindings.findChildViewById(rootView, id);
            if (popupLanguageRv == null) {
                break missingId;
            }

            // rootView must be a LinearLayout here, or the cast throws ClassCastException.
            return new LanguageSelectPopupBinding((LinearLayout) rootView, popupLanguageRv);
        }
        // Reached only through the break above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
