package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenlenia.wenshu.R;

/**
 * Binding for layout_home_chat_panel. The public names button and recyclerView differ from the
 * layout IDs btn_chat_more_agents and rv_chat_agents.
 */
public final class HomeChatPanelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout root;

    @NonNull
    public final TextView button;

    @NonNull
    public final RecyclerView recyclerView;

    private HomeChatPanelBinding(@NonNull LinearLayout rootView,
                                @NonNull TextView btnChatMoreAgents,
                                @NonNull RecyclerView rvChatAgents) {
        this.root = rootView;
        // The constructor maps btn_chat_more_agents to button and rv_chat_agents to recyclerView;
        // keep this mapping when adding parameters.
        this.button = btnChatMoreAgents;
        this.recyclerView = rvChatAgents;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static HomeChatPanelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeChatPanelBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params for the root without attaching it. attachToParent true
        // with a null parent throws in the addView below.
        View root = inflater.inflate(R.layout.layout_home_chat_panel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeChatPanelBinding bind(@NonNull View rootView) {
        // ID of the view looked up last; named in the exception when that view is missing
        int id;
        missingId:
        {
            id = R.id.btn_chat_more_agents;
            // The button is looked up before the list, with id set before each lookup, so the
            // exception names whichever view is found missing first.
            TextView btnChatMoreAgents = (TextView) ViewBindings.findChildViewById(rootView, R.id.btn_chat_more_agents);
            if (btnChatMoreAgents != null) {
                id = R.id.rv_chat_agents;
                RecyclerView rvChatAgents = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_chat_agents);
                if (rvChatAgents != null) {
                    // The layout root must be a LinearLayout, or this cast throws.
                    return new HomeChatPanelBinding((LinearLayout) rootView, btnChatMoreAgents, rvChatAgents);
                }
            }
            break missingId;
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
