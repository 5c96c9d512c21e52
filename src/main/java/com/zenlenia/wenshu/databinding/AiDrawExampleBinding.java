package com.zenlenia.wenshu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenlenia.wenshu.R;

/**
 * Binds item_ai_draw_example, with one required TextView under a LinearLayout root.
 */
public final class AiDrawExampleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final TextView contentText;

    private AiDrawExampleBinding(@NonNull LinearLayout rootLayout,
            @NonNull TextView contentText) {
        this.rootLayout = rootLayout;
        this.contentText = contentText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static AiDrawExampleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AiDrawExampleBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.item_ai_draw_example, parent, false);

        // attachToParent needs a non-null parent. Passing true with a null parent throws here.
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static AiDrawExampleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findViewById searches the whole subtree below the root, so content_tv need not be a
            // direct child.
            id = R.id.content_tv;
            TextView contentText = (TextView) rootView.findViewById(id);
            if (contentText == null) {
                break missingId;
            }

            return new AiDrawExampleBinding((LinearLayout) rootView, contentText);
        }
        // getResourceName turns the numeric ID into its resource name, so the error reads as a
        // layout ID rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
