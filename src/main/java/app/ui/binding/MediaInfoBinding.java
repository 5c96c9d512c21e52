package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.wenshu.R;

/**
 * getRoot returns a plain View: the parent that media_info was inflated into, not a view created
 * by the layout.
 */
public final class MediaInfoBinding implements ViewBinding {
    @NonNull
    public final CircleImageView anchorImg;
    @NonNull
    public final TextView changeAudio;
    @NonNull
    private final View rootView;
    @NonNull
    public final RelativeLayout mediaInfo;
    @NonNull
    public final TextView tvArtist;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvTitle;

    private MediaInfoBinding(@NonNull View rootView, @NonNull CircleImageView anchorImg, @NonNull TextView changeAudio, @NonNull RelativeLayout mediaInfo, @NonNull TextView tvArtist, @NonNull TextView tvDuration, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.anchorImg = anchorImg;
        this.changeAudio = changeAudio;
        this.mediaInfo = mediaInfo;
        this.tvArtist = tvArtist;
        this.tvDuration = tvDuration;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static MediaInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // @NonNull is only an annotation and checks nothing at run time, so null is rejected
        // explicitly before anything is inflated.
        if (parent == null) {
            throw new NullPointerException("parent");
        }
        // The layout is inflated straight into parent, which then serves as the root
        inflater.inflate(R.layout.media_info, parent);
        // The lookups search all of parent's children, so a view parent already held with one of
        // these ids may be found before the inflated one.
        return bind(parent);
    }

    @NonNull
    public static MediaInfoBinding bind(@NonNull View rootView) {
        // Lookups stop at the first miss in this order; if anchor_img and tv_title are both
        // missing, only anchor_img is named.
        int id = R.id.anchor_img;
        CircleImageView anchorImg = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.anchor_img);
        if (anchorImg != null) {
            id = R.id.change_audio;
            TextView changeAudio = (TextView) ViewBindings.findChildViewById(rootView, R.id.change_audio);
            if (changeAudio != null) {
                id = R.id.media_info;
                RelativeLayout mediaInfo = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.media_info);
                if (mediaInfo != null) {
                    id = R.id.tv_artist;
                    TextView tvArtist = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_artist);
                    if (tvArtist != null) {
                        id = R.id.tv_duration;
                        TextView tvDuration = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_duration);
                        if (tvDuration != null) {
                            id = R.id.tv_title;
                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_title);
                            if (tvTitle != null) {
                                // rootView is passed without a cast, so bind accepts any View that
                                // contains all six ids.
                                return new MediaInfoBinding(rootView, anchorImg, changeAudio, mediaInfo, tvArtist, tvDuration, tvTitle);
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
