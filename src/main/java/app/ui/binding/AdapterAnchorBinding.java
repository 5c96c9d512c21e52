package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.baseutils.widget.CircleImageView;
import com.zenlenia.baseutils.widget.GradientView;
import com.zenlenia.wenshu.R;

/**
 * ViewBinding-equivalent for layout: R.layout.adapter_anchor
 */
public final class AdapterAnchorBinding implements ViewBinding {
  /**
   * Every view field is final and set only through bind, which throws before construction if any
   * of the thirteen views is absent, so none of them is ever null.
   */
  @androidx.annotation.NonNull
  private final LinearLayout root;

  @androidx.annotation.NonNull
  public final TextView desc;

  @androidx.annotation.NonNull
  public final GradientView anchorText;

  @androidx.annotation.NonNull
  public final ImageView collectIcon;

  @androidx.annotation.NonNull
  public final LinearLayout collectLayout;

  @androidx.annotation.NonNull
  public final TextView collectText;

  @androidx.annotation.NonNull
  public final GradientView emotionText;

  @androidx.annotation.NonNull
  public final CircleImageView headImage;

  @androidx.annotation.NonNull
  public final GradientView labelText;

  @androidx.annotation.NonNull
  public final TextView playText;

  /**
   * This is a child with ID m_root_ll, not the LinearLayout returned by getRoot.
   */
  @androidx.annotation.NonNull
  public final RelativeLayout rootLayout;

  @androidx.annotation.NonNull
  public final TextView name;

  @androidx.annotation.NonNull
  public final ImageView playButton;

  @androidx.annotation.NonNull
  public final LinearLayout playLayout;

  private AdapterAnchorBinding(@androidx.annotation.NonNull LinearLayout rootView, @androidx.annotation.NonNull TextView desc, @androidx.annotation.NonNull GradientView anchorText, @androidx.annotation.NonNull ImageView collectIcon, @androidx.annotation.NonNull LinearLayout collectLayout, @androidx.annotation.NonNull TextView collectText, @androidx.annotation.NonNull GradientView emotionText, @androidx.annotation.NonNull CircleImageView headImage, @androidx.annotation.NonNull GradientView labelText, @androidx.annotation.NonNull TextView playText, @androidx.annotation.NonNull RelativeLayout rootLayout, @androidx.annotation.NonNull TextView name, @androidx.annotation.NonNull ImageView playButton,
      @androidx.annotation.NonNull LinearLayout playLayout) {
    this.root = rootView;
    this.desc = desc;
    this.anchorText = anchorText;
    this.collectIcon = collectIcon;
    this.collectLayout = collectLayout;
    this.collectText = collectText;
    this.emotionText = emotionText;
    this.headImage = headImage;
    this.labelText = labelText;
    this.playText = playText;
    this.rootLayout = rootLayout;
    this.name = name;
    this.playButton = playButton;
    this.playLayout = playLayout;
  }

  @androidx.annotation.NonNull
  public static AdapterAnchorBinding bind(@androidx.annotation.NonNull View rootView) {
  	// i always holds the ID being looked up, so when a lookup fails the error names that first
  	// missing view, not a later one.
  	int i = R.id.desc;
    TextView desc, collectText, playText, name;
    GradientView anchorText, emotionText, labelText;
    ImageView collectIcon, playButton;
    CircleImageView headImage;
    RelativeLayout rootLayout;
    LinearLayout collectLayout, playLayout;
    // A failed lookup breaks out of this labeled block and skips the return, so only a complete
    // set of views reaches the constructor.
    missingId: {
    desc = (TextView) ViewBindings.findChildViewById(rootView, R.id.desc);
    if (desc == null) {
    	break missingId;
    }
    i = R.id.m_anchor_tv;
    anchorText = (GradientView) ViewBindings.findChildViewById(rootView, R.id.m_anchor_tv);
    if (anchorText == null) {
    	break missingId;
    }
    i = R.id.m_collect_iv;
    collectIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.m_collect_iv);
    if (collectIcon == null) {
    	break missingId;
    }
    i = R.id.m_collect_ll;
    collectLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.m_collect_ll);
    if (collectLayout == null) {
    	break missingId;
    }
    i = R.id.m_collect_tv;
    collectText = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_collect_tv);
    if (collectText == null) {
    	break missingId;
    }
    i = R.id.m_emotion_tv;
    emotionText = (GradientView) ViewBindings.findChildViewById(rootView, R.id.m_emotion_tv);
    if (emotionText == null) {
    	break missingId;
    }
    i = R.id.m_head_iv;
    headImage = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.m_head_iv);
    if (headImage == null) {
    	break missingId;
    }
    i = R.id.m_lable_tv;
    labelText = (GradientView) ViewBindings.findChildViewById(rootView, R.id.m_lable_tv);
    if (labelText == null) {
    	break missingId;
    }
    i = R.id.m_play_tv;
    playText = (TextView) ViewBindings.findChildViewById(rootView, R.id.m_play_tv);
    if (playText == null) {
    	break missingId;
    }
    i = R.id.m_root_ll;
    rootLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
    if (rootLayout == null) {
    	break missingId;
    }
    i = R.id.name;
    name = (TextView) ViewBindings.findChildViewById(rootView, R.id.name);
    if (name == null) {
    	break missingId;
    }
    i = R.id.play_btn;
    playButton = (ImageView) ViewBindings.findChildViewById(rootView, R.id.play_btn);
    if (playButton == null) {
    	break missingId;
    }
    i = R.id.play_layout;
    playLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.play_layout);
    if (playLayout == null) {
    	break missingId;
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout, for example when bind
    // gets a view inflated from another layout.
    return new AdapterAnchorBinding((LinearLayout) rootView, desc, anchorText, collectIcon, collectLayout, collectText, emotionText, headImage, labelText, playText, rootLayout, name, playButton, playLayout);

  	}
  // getResourceName turns the numeric ID into its readable resource name for the message.
  String missingId = rootView.getResources().getResourceName(i);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @androidx.annotation.NonNull
  public static AdapterAnchorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes cannot become layout params, so whoever later
    // adds this view must supply them.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static AdapterAnchorBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent, while parent still supplies layout params. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.adapter_anchor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return root;
  }
}
