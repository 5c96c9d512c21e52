package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.wenshu.R;

/**
 * Binding for the adapter_audio item layout. All seven views are required.
 */
public final class AudioItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView artistTv;

    @NonNull
    public final ImageView choiceIv;

    @NonNull
    public final LinearLayout choiceLl;

    @NonNull
    public final TextView durationTv;

    @NonNull
    public final CircleImageView headIv;

    @NonNull
    public final LinearLayout rootLl;

    @NonNull
    public final TextView titleTv;

    private AudioItemBinding(@NonNull LinearLayout rootView,
            @NonNull TextView artistTv,
            @NonNull ImageView choiceIv,
            @NonNull LinearLayout choiceLl,
            @NonNull TextView durationTv,
            @NonNull CircleImageView headIv,
            @NonNull LinearLayout rootLl,
            @NonNull TextView titleTv) {
        this.root = rootView;
        this.artistTv = artistTv;
        this.choiceIv = choiceIv;
        this.choiceLl = choiceLl;
        this.durationTv = durationTv;
        this.headIv = headIv;
        this.rootLl = rootLl;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AudioItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so bind receives the item root. With attachToParent true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.adapter_audio, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AudioItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.m_artist_tv;
            TextView artistTv = ViewBindings.findChildViewById(rootView, id);
            if (artistTv == null) {
                break missingId;
            }

            id = R.id.m_choice_iv;
            ImageView choiceIv = ViewBindings.findChildViewById(rootView, id);
            if (choiceIv == null) {
                break missingId;
            }

            id = R.id.m_choice_ll;
            LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
            if (choiceLl == null) {
                break missingId;
            }

            id = R.id.m_duration_tv;
            TextView durationTv = ViewBindings.findChildViewById(rootView, id);
            if (durationTv == null) {
                break missingId;
            }

            id = R.id.m_head_iv;
            // The view with this ID must be a CircleImageView or subclass, or the assignment
            // throws ClassCastException.
            CircleImageView headIv = ViewBindings.findChildViewById(rootView, id);
            if (headIv == null) {
                break missingId;
            }

            // Looked up among the root's descendants, so m_root_ll must be a child view, not the
            // root itself.
            id = R.id.m_root_ll;
            LinearLayout rootLl = ViewBindings.findChildViewById(rootView, id);
            if (rootLl == null) {
                break missingId;
            }

            id = R.id.m_title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            return new AudioItemBinding((LinearLayout) rootView, artistTv, choiceIv, choiceLl,
                    durationTv, headIv, rootLl, titleTv);
        }
        // id still holds the lookup that broke out of the block, so the message names exactly that
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
