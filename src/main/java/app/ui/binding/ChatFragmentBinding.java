package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;

/**
 * Binds the eleven required views of the chat fragment layout. Each lookup casts to its field's
 * type. For example, the recycler_view entry must be a SlideRecyclerView, and a plain RecyclerView
 * there fails with ClassCastException.
 */
public final class ChatFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout chatExpLayout;

  @NonNull
  public final RecyclerView chatExpList;

  @NonNull
  public final TextView expSubNameText;

  @NonNull
  public final TextView expTitleText;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final ImageView sendIcon;

  @NonNull
  public final LinearLayout sendLayout;

  @NonNull
  public final NestedScrollView nestedScroll;

  @NonNull
  public final ImageView photoFetchIcon;

  @NonNull
  public final SlideRecyclerView recycler;

  @NonNull
  public final RecyclerView sendBottomList;

  private ChatFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout chatExpLl,
      @NonNull RecyclerView chatExpRv, @NonNull TextView expSubNameTv,
      @NonNull TextView expTitleTv, @NonNull EditText mInputEt, @NonNull ImageView mSendIv,
      @NonNull LinearLayout mSendLl, @NonNull NestedScrollView nestedScrollview,
      @NonNull ImageView photoFetchIv, @NonNull SlideRecyclerView recyclerView,
      @NonNull RecyclerView sendBottomRecycler) {
    this.root = rootView;
    this.chatExpLayout = chatExpLl;
    this.chatExpList = chatExpRv;
    this.expSubNameText = expSubNameTv;
    this.expTitleText = expTitleTv;
    this.inputEdit = mInputEt;
    this.sendIcon = mSendIv;
    this.sendLayout = mSendLl;
    this.nestedScroll = nestedScrollview;
    this.photoFetchIcon = photoFetchIv;
    this.recycler = recyclerView;
    this.sendBottomList = sendBottomRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent only to resolve layout params. Passing false makes it return
    // the inflated root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_chat, parent, false);
    // Calls parent directly, so a null parent with attachToParent true throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChatFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in this fixed order and stop at the first miss. If several views are absent,
    // only the earliest one is reported. id always holds the view being looked up when break
    // leaves the block.
    missingId: {
      id = R.id.chat_exp_ll;
      LinearLayout chatExpLl = ViewBindings.findChildViewById(rootView, R.id.chat_exp_ll);
      if (chatExpLl == null) {
        break missingId;
      }

      id = R.id.chat_exp_rv;
      RecyclerView chatExpRv = ViewBindings.findChildViewById(rootView, R.id.chat_exp_rv);
      if (chatExpRv == null) {
        break missingId;
      }

      id = R.id.exp_subName_tv;
      TextView expSubNameTv = ViewBindings.findChildViewById(rootView, R.id.exp_subName_tv);
      if (expSubNameTv == null) {
        break missingId;
      }

      id = R.id.exp_title_tv;
      TextView expTitleTv = ViewBindings.findChildViewById(rootView, R.id.exp_title_tv);
      if (expTitleTv == null) {
        break missingId;
      }

      id = R.id.m_input_et;
      EditText mInputEt = ViewBindings.findChildViewById(rootView, R.id.m_input_et);
      if (mInputEt == null) {
        break missingId;
      }

      id = R.id.m_send_iv;
      ImageView mSendIv = ViewBindings.findChildViewById(rootView, R.id.m_send_iv);
      if (mSendIv == null) {
        break missingId;
      }

      id = R.id.m_send_ll;
      LinearLayout mSendLl = ViewBindings.findChildViewById(rootView, R.id.m_send_ll);
      if (mSendLl == null) {
        break missingId;
      }

      id = R.id.nested_scrollview;
      NestedScrollView nestedScrollview = ViewBindings.findChildViewById(rootView, R.id.nested_scrollview);
      if (nestedScrollview == null) {
        break missingId;
      }

      id = R.id.photo_fetch_iv;
      ImageView photoFetchIv = ViewBindings.findChildViewById(rootView, R.id.photo_fetch_iv);
      if (photoFetchIv == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      SlideRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.send_bottom_recycler;
      RecyclerView sendBottomRecycler = ViewBindings.findChildViewById(rootView, R.id.send_bottom_recycler);
      if (sendBottomRecycler == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast fails.
      return new ChatFragmentBinding((LinearLayout) rootView, chatExpLl, chatExpRv, expSubNameTv,
          expTitleTv, mInputEt, mSendIv, mSendLl, nestedScrollview, photoFetchIv, recyclerView,
          sendBottomRecycler);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
