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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.ui.chrome.PageTitleBar;

/**
 * Binding for R.layout.activity_chat_agent_list. All seven child views are required, so bind fails
 * unless every id is present.
 */
public final class ActivityChatAgentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final EditText etSearch;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final PageTitleBar titleBar;

    @NonNull
    public final RecyclerView chatAgents;

    @NonNull
    public final LinearLayout searchBar;

    @NonNull
    public final LinearLayout tabContainer;

    @NonNull
    public final TextView searchTv;

    private ActivityChatAgentListBinding(@NonNull LinearLayout rootView,
        @NonNull EditText etSearch, @NonNull ImageView ivSearch,
        @NonNull PageTitleBar titleBar,
        @NonNull RecyclerView chatAgents,
        @NonNull LinearLayout searchBar,
        @NonNull LinearLayout tabContainer,
        @NonNull TextView searchTv) {
      this.root = rootView;
      this.etSearch = etSearch;
      this.ivSearch = ivSearch;
      this.titleBar = titleBar;
      this.chatAgents = chatAgents;
      this.searchBar = searchBar;
      this.tabContainer = tabContainer;
      this.searchTv = searchTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return root;
    }

    @NonNull
    public static ActivityChatAgentListBinding inflate(
        @NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChatAgentListBinding inflate(
        @NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The view is inflated unattached so that bind receives the inflated root rather than the
      // parent. A null parent with attachToParent true fails at addView.
      View root = inflater.inflate(R.layout.activity_chat_agent_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ActivityChatAgentListBinding bind(@NonNull View rootView) {
      // id holds the id being looked up. Lookups stop at the first null result, in the order
      // below, and the exception names that view.
      int id;
      missingId: {
        id = R.id.et_search;
        EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
        if (etSearch == null) {
          break missingId;
        }

        id = R.id.iv_search;
        ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
        if (ivSearch == null) {
          break missingId;
        }

        id = R.id.m_root_ll;
        PageTitleBar titleBar = ViewBindings.findChildViewById(rootView, R.id.m_root_ll);
        if (titleBar == null) {
          break missingId;
        }

        id = R.id.rv_chat_agents;
        RecyclerView chatAgents = ViewBindings.findChildViewById(rootView, R.id.rv_chat_agents);
        if (chatAgents == null) {
          break missingId;
        }

        // This id is read from com.mobile.auth.R, not the app's R. The search bar in the layout
        // must carry that constant's value.
        id = R.id.search_bar;
        LinearLayout searchBar = ViewBindings.findChildViewById(rootView, R.id.search_bar);
        if (searchBar == null) {
          break missingId;
        }

        id = R.id.tab_container;
        LinearLayout tabContainer = ViewBindings.findChildViewById(rootView, R.id.tab_container);
        if (tabContainer == null) {
          break missingId;
        }

        id = R.id.tv_search;
        TextView searchTv = ViewBindings.findChildViewById(rootView, R.id.tv_search);
        if (searchTv == null) {
          break missingId;
        }

        // Casting rootView throws ClassCastException if the layout root is not a LinearLayout.
        return new ActivityChatAgentListBinding((LinearLayout) rootView, etSearch, ivSearch, titleBar,
            chatAgents, searchBar, tabContainer, searchTv);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
