/*
 * Wraps the preview screen's inflated layout and holds typed references to its title bar, content
 * layout, list and three text views. Either inflate overload builds the layout and passes its root
 * to bind, and bind can also wrap a root that was inflated elsewhere. bind looks up every required
 * child by id and only builds the object when all six are present. Every field is final and set
 * once in the private constructor, so a binding always points at one fixed view tree.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

public final class DocumentPreviewBinding implements ViewBinding {
    @NonNull
    public final PageTitleBar pageTitleBar;

    @NonNull
    public final RelativeLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView downloadText;

    @NonNull
    public final TextView nameText;

    /**
     * Returned by getRoot; the same instance is returned on every call, and it is the view a
     * caller adds to the screen.
     */
    @NonNull
    private final ConstraintLayout rootView;

    private DocumentPreviewBinding(@NonNull ConstraintLayout rootView,
            @NonNull PageTitleBar pageTitleBar, @NonNull RelativeLayout contentLayout,
            @NonNull RecyclerView recyclerView, @NonNull TextView textView,
            @NonNull TextView downloadText, @NonNull TextView nameText) {
        this.rootView = rootView;
        this.pageTitleBar = pageTitleBar;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.textView = textView;
        this.downloadText = downloadText;
        this.nameText = nameText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DocumentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout params from a container and is not
        // attached; the caller must place getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DocumentPreviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attach set to false lets the parent supply layout params while
        // inflate still returns the new root rather than the parent, so bind always receives this
        // layout's own root.
        View root = inflater.inflate(R.layout.activity_document_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DocumentPreviewBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be named in the exception.
        int id;
        // Each failed lookup breaks out of this block with id still set to the view that was
        // missing, and later views are not checked. For example, if tv is absent, the first three
        // lookups succeed and the throw below names only tv.
        missingId: {
            id = R.id.page_title_bar;
            PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
            if (pageTitleBar == null) {
                break missingId;
            }

            id = R.id.rl;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView downloadText = ViewBindings.findChildViewById(rootView, id);
            if (downloadText == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView nameText = ViewBindings.findChildViewById(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type makes this cast throw
            // ClassCastException after all six lookups have succeeded.
            return new DocumentPreviewBinding((ConstraintLayout) rootView, pageTitleBar,
                    contentLayout, recyclerView, textView, downloadText, nameText);
        }
        // getResourceName returns the full package:id/name form, so a missing rv gives a message
        // ending in "id/rv".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
