package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenlenia.wenshu.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding class for `dialog_check_next.xml`.
 *
 * 带复选框的弹窗布局。
 *
 * 输出结构：
 * - `LinearLayout`，包含 `checkBoxId`、`checknextbtn`、`compileContent`。
 */
public final class DialogCheckNextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final CheckBox checkBox;

    /**
     * Typed as LinearLayout, not a button widget. The view under checknextbtn must be a
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout checkNextBtn;

    @NonNull
    public final TextView contentTv;

    /**
     * The field names differ from the ids: checkBox comes from checkBoxId, checkNextBtn from
     * checknextbtn, and contentTv from compileContent.
     */
    private DialogCheckNextBinding(@NonNull LinearLayout rootView,
                                   @NonNull CheckBox checkBoxId,
                                   @NonNull LinearLayout checknextbtn,
                                   @NonNull TextView compileContent) {
        this.root = rootView;
        this.checkBox = checkBoxId;
        this.checkNextBtn = checknextbtn;
        this.contentTv = compileContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogCheckNextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckNextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Attaching is done explicitly below.
        View rootView = inflater.inflate(R.layout.dialog_check_next, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true while parent is null.
            parent.addView(rootView);
        }
        return bind(rootView);
    }

    @NonNull
    public static DialogCheckNextBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup. Checks run checkBoxId, checknextbtn, compileContent,
        // and the first one missing is reported.
        int id;
        missing: {
            id = R.id.checkBoxId;
            CheckBox checkBoxId = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxId == null) {
                break missing;
            }

            id = R.id.checknextbtn;
            LinearLayout checknextbtn = ViewBindings.findChildViewById(rootView, id);
            if (checknextbtn == null) {
                break missing;
            }

            id = R.id.compileContent;
            TextView compileContent = ViewBindings.findChildViewById(rootView, id);
            if (compileContent == null) {
                break missing;
            }

            // The root must be a LinearLayout, otherwise this throws ClassCastException.
            return new DialogCheckNextBinding((LinearLayout) rootView, checkBoxId, checknextbtn, compileContent);
        }
        // Reached only through a break, naming the view whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
