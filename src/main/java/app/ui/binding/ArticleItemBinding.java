package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

public final class ArticleItemBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final LinearLayout root;

    @androidx.annotation.NonNull
    public final ImageView articleIcon;

    @androidx.annotation.NonNull
    public final TextView articleTitle;

    private ArticleItemBinding(
            @androidx.annotation.NonNull LinearLayout rootView,
            @androidx.annotation.NonNull ImageView articleIcon,
            @androidx.annotation.NonNull TextView articleTitle
    ) {
        this.root = rootView;
        this.articleIcon = articleIcon;
        this.articleTitle = articleTitle;
    }

    @Override
    @androidx.annotation.NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @androidx.annotation.NonNull
    public static ArticleItemBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true.
     */
    @androidx.annotation.NonNull
    public static ArticleItemBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent provides layout params for the root even when the root is not attached.
        View root = inflater.inflate(R.layout.item_material_document_article, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Needs the icon and then the title under rootView, and binding fails at the first absent
     * view. rootView is cast to LinearLayout, so a different root type throws ClassCastException.
     */
    @androidx.annotation.NonNull
    public static ArticleItemBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        {
            id = R.id.article_icon;
            ImageView articleIcon = ViewBindings.findChildViewById(rootView, id);
            if (articleIcon != null) {
                id = R.id.article_title;
                TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
                if (articleTitle != null) {
                    return new ArticleItemBinding((LinearLayout) rootView, articleIcon,
                            articleTitle);
                }
            }
        }
        // The message is "Missing required view with ID: " followed by the resource name of the
        // missing view.
        String missingResourceId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceId));
    }
}
