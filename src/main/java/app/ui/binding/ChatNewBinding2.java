package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Typed handles to the views of R.layout.fragment_chat_new that this class reads. Every field is
 * non-null once built, because bind throws instead of returning a partial binding.
 */
public final class ChatNewBinding2 implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView agentFirstContent;

  @NonNull
  public final TextView agentHeadHi;

  @NonNull
  public final ImageView agentHeadIcon;

  @NonNull
  public final LinearLayout agentHeadLayout;

  @NonNull
  public final LinearLayout chatExpLayout;

  @NonNull
  public final RecyclerView chatExpList;

  @NonNull
  public final TextView expTitle;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView modelIcon;

  @NonNull
  public final LinearLayout modelLayout;

  @NonNull
  public final TextView modelText;

  @NonNull
  public final TextView newChatText;

  @NonNull
  public final TextView sendText;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final PageTitleBar titleBar;

  @NonNull
  public final LinearLayout recommendLayout;

  @NonNull
  public final RecyclerView recommendList;

  @NonNull
  public final TextView recommendTitle;

  @NonNull
  public final SlideRecyclerView chatRecyclerView;

  @NonNull
  public final RecyclerView modList;

  @NonNull
  public final LinearLayout sendBottomLayout;

  @NonNull
  public final RelativeLayout topBarLayout;

  @NonNull
  public final TextView topRightText;

  /**
   * Many parameters share a type (eight TextViews, six LinearLayouts), so swapping two arguments
   * in the bind call still compiles. The order here and in bind must be kept in step by hand.
   */
  private ChatNewBinding2(@NonNull RelativeLayout rootView,
      @NonNull TextView agentFirstContentTv, @NonNull TextView agentHeadHiTv,
      @NonNull ImageView agentHeadIconIv, @NonNull LinearLayout agentHeadLl,
      @NonNull LinearLayout chatExpLl, @NonNull RecyclerView chatExpRv,
      @NonNull TextView expTitleTv, @NonNull EditText mInputEt, @NonNull ImageView mModelIv,
      @NonNull LinearLayout mModelLl, @NonNull TextView mModelTv, @NonNull TextView mNewChatTv,
      @NonNull TextView mSendIv, @NonNull LinearLayout mSendLl,
      @NonNull NestedScrollView nestedScrollview, @NonNull PageTitleBar pageTitleBar,
      @NonNull LinearLayout recommendLl, @NonNull RecyclerView recommendRv,
      @NonNull TextView recommendTitleTv, @NonNull SlideRecyclerView recyclerView,
      @NonNull RecyclerView rvModList, @NonNull LinearLayout sendBottomLl,
      @NonNull RelativeLayout topBarLl, @NonNull TextView topRightTv) {
    this.rootLayout = rootView;
    this.agentFirstContent = agentFirstContentTv;
    this.agentHeadHi = agentHeadHiTv;
    this.agentHeadIcon = agentHeadIconIv;
    this.agentHeadLayout = agentHeadLl;
    this.chatExpLayout = chatExpLl;
    this.chatExpList = chatExpRv;
    this.expTitle = expTitleTv;
    this.inputEdit = mInputEt;
    this.modelIcon = mModelIv;
    this.modelLayout = mModelLl;
    this.modelText = mModelTv;
    this.newChatText = mNewChatTv;
    // sendText is filled from the view with id m_send_iv, which is looked up as a TextView.
    this.sendText = mSendIv;
    this.sendLayout = mSendLl;
    this.scrollView = nestedScrollview;
    this.titleBar = pageTitleBar;
    this.recommendLayout = recommendLl;
    this.recommendList = recommendRv;
    this.recommendTitle = recommendTitleTv;
    this.chatRecyclerView = recyclerView;
    this.modList = rvModList;
    this.sendBottomLayout = sendBottomLl;
    this.topBarLayout = topBarLl;
    this.topRightText = topRightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until something
   * adds it.
   */
  @NonNull
  public static ChatNewBinding2 inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
   * the layout root, and bind would search the wrong view. Passing parent still lets the inflater
   * build layout params for the root.
   */
  @NonNull
  public static ChatNewBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_chat_new, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatNewBinding2 bind(@NonNull View rootView) {
    // id is reassigned before each lookup. After a break it holds the id of the first view that
    // was not found, and only that one is named.
    int id;
    // Checks stop at the first missing view; views later in the sequence are never looked up.
    missingId: {
      id = R.id.agent_first_content_tv;
      // Only descendants of rootView are searched, and a root that is not a ViewGroup finds
      // nothing. A match of the wrong class throws ClassCastException at this assignment rather
      // than reaching the missing-id message.
      TextView agentFirstContentTv = ViewBindings.findChildViewById(rootView, id);
      if (agentFirstContentTv == null) {
        break missingId;
      }

      id = R.id.agent_head_hi_tv;
      TextView agentHeadHiTv = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadHiTv == null) {
        break missingId;
      }

      id = R.id.agent_head_icon_iv;
      ImageView agentHeadIconIv = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadIconIv == null) {
        break missingId;
      }

      id = R.id.agent_head_ll;
      LinearLayout agentHeadLl = ViewBindings.findChildViewById(rootView, id);
      if (agentHeadLl == null) {
        break missingId;
      }

      id = R.id.chat_exp_ll;
      LinearLayout chatExpLl = ViewBindings.findChildViewById(rootView, id);
      if (chatExpLl == null) {
        break missingId;
      }

      id = R.id.chat_exp_rv;
      RecyclerView chatExpRv = ViewBindings.findChildViewById(rootView, id);
      if (chatExpRv == null) {
        break missingId;
      }

      id = R.id.exp_title_tv;
      TextView expTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (expTitleTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, id);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_model_iv;
      ImageView mModelIv = ViewBindings.findChildViewById(rootView, id);
      if (mModelIv == null) {
        break missingId;
      }

      id = R.id.m_model_ll;
      LinearLayout mModelLl = ViewBindings.findChildViewById(rootView, id);
      if (mModelLl == null) {
        break missingId;
      }

      id = R.id.m_model_tv;
      TextView mModelTv = ViewBindings.findChildViewById(rootView, id);
      if (mModelTv == null) {
        break missingId;
      }

      id = R.id.m_new_chat_tv;
      TextView mNewChatTv = ViewBindings.findChildViewById(rootView, id);
      if (mNewChatTv == null) {
        break missingId;
      }

      id = R.id.m_send_iv;
      TextView mSendIv = ViewBindings.findChildViewById(rootView, id);
      if (mSendIv == null) {
        break missingId;
      }

      id = R.id.m_send_ll;
      LinearLayout mSendLl = ViewBindings.findChildViewById(rootView, id);
      if (mSendLl == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.page_title_bar;
      PageTitleBar pageTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (pageTitleBar == null) {
        break missingId;
      }

      id = R.id.recommend_ll;
      LinearLayout recommendLl = ViewBindings.findChildViewById(rootView, id);
      if (recommendLl == null) {
        break missingId;
      }

      id = R.id.recommend_rv;
      RecyclerView recommendRv = ViewBindings.findChildViewById(rootView, id);
      if (recommendRv == null) {
        break missingId;
      }

      id = R.id.recommend_title_tv;
      TextView recommendTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (recommendTitleTv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rvModList;
      RecyclerView rvModList = ViewBindings.findChildViewById(rootView, id);
      if (rvModList == null) {
        break missingId;
      }

      id = R.id.send_bottom_ll;
      LinearLayout sendBottomLl = ViewBindings.findChildViewById(rootView, id);
      if (sendBottomLl == null) {
        break missingId;
      }

      id = R.id.top_bar_ll;
      RelativeLayout topBarLl = ViewBindings.findChildViewById(rootView, id);
      if (topBarLl == null) {
        break missingId;
      }

      id = R.id.top_right_tv;
      TextView topRightTv = ViewBindings.findChildViewById(rootView, id);
      if (topRightTv == null) {
        break missingId;
      }

      // The layout's root element must be a RelativeLayout, or this cast throws
      // ClassCastException.
      return new ChatNewBinding2((RelativeLayout) rootView, agentFirstContentTv, agentHeadHiTv,
          agentHeadIconIv, agentHeadLl, chatExpLl, chatExpRv, expTitleTv, mInputEt, mModelIv,
          mModelLl, mModelTv, mNewChatTv, mSendIv, mSendLl, nestedScrollview, pageTitleBar,
          recommendLl, recommendRv, recommendTitleTv, recyclerView, rvModList, sendBottomLl,
          topBarLl, topRightTv);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
