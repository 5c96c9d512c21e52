package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding for dialog_document_example_sentence_selection. All four child views are required, and
 * the root must be a ConstraintLayout for the cast in bind.
 */
public final class SentenceSelectionDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final MagicIndicator slideTab;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleTv;

    private SentenceSelectionDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivClose, @NonNull MagicIndicator mSlideTab,
            @NonNull RecyclerView recyclerView, @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.slideTab = mSlideTab;
        this.recyclerView = recyclerView;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SentenceSelectionDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SentenceSelectionDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the dialog's own root. Attaching to
        // parent happens afterwards and needs parent to be non-null.
        View root = inflater.inflate(R.layout.dialog_document_example_sentence_selection, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SentenceSelectionDialogBinding bind(@NonNull View rootView) {
        int id;
        // The lookup order decides which id appears in the exception when more than one view is
        // missing.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // The field slideTab is looked up by the id m_slide_tab, not slide_tab. Renaming that
            // id in the layout requires changing this line too.
            id = R.id.m_slide_tab;
            MagicIndicator slideTab = ViewBindings.findChildViewById(rootView, id);
            if (slideTab == null) {
                break missingId;
            }

            // This layout uses the camel-case id recyclerView, which is a different resource from
            // recycler_view used by the camera layout.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new SentenceSelectionDialogBinding((ConstraintLayout) rootView, ivClose,
                    slideTab, recyclerView, titleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
