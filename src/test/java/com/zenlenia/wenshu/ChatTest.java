package com.zenlenia.wenshu;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.server.BackendServer;
import com.zenlenia.wenshu.xzui.activity.FavoriteRecordsActivity;
import com.zenlenia.wenshu.xzui.activity.HomeActivity;
import com.zenlenia.wenshu.xzui.activity.creater.ChatActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatAgentListActivity;
import com.zenlenia.wenshu.xzui.activity.home.ChatNewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Chat with agents: from Home's agent list to an agent's streamed answer, and keeping it as a favourite. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void agentStreamsItsAnswer() {
        ChatNewActivity chat = ask("如何写请示");
        assertEquals("关于“如何写请示”，可以从以下几点来看：", text(answer(chat)).split("\n")[0]);
        // an empty message cannot be sent
        assertFalse(chat.findViewById(R.id.m_send_iv).isEnabled());
    }

    @Test
    public void searchingAnUnknownAgentSaysSo() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.btn_chat_more_agents);
        ChatAgentListActivity list = Screens.next(home);
        Screens.type(list, R.id.et_search, "法律");
        Screens.click(list, R.id.tv_search);
        Screens.waitUntil(() -> "暂无智能体".equals(Screens.toast()));
    }

    @Test
    public void chatSurvivesRecreation() {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.btn_chat_more_agents);
        ChatAgentListActivity list = Screens.next(home);
        RecyclerView agents = list.findViewById(R.id.rv_chat_agents);
        Screens.waitUntil(() -> agents.getAdapter().getItemCount() > 0);
        Screens.item(agents, 0).performClick();
        ActivityController<ChatNewActivity> chat =
                Robolectric.buildActivity(ChatNewActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        // e.g. a dark-mode or font-size change: the restored chat fragment is reused, not added twice
        chat.recreate();
        assertNotNull(chat.get().findViewById(R.id.m_input_et));
    }

    @Test
    public void savedAnswerIsListedInFavouritesAndRemoved() {
        ChatNewActivity chat = ask("帮我写一份通知");
        View answer = answer(chat);
        // the menu is refused while the answer is still being typed out (its last character shows a tick before the end)
        Screens.waitUntil(() -> {
            if (popup() == null) {
                answer.performLongClick();
            }
            return popup() != null;
        });
        popup().getContentView().findViewById(R.id.collect_tv).performClick();
        assertEquals("已收藏至我的创作中", Screens.toast());

        // nothing in the running app opens the favourites list (only the unused ChatFragment does)
        FavoriteRecordsActivity favourites = Robolectric.buildActivity(FavoriteRecordsActivity.class).setup().get();
        RecyclerView list = favourites.findViewById(R.id.records_list);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
        Screens.waitUntil(() -> adapter.getData().size() == 1);
        assertEquals(text(answer), text(Screens.item(list, 0)));
        Screens.item(list, 0).performLongClick();
        popup().getContentView().findViewById(R.id.del_tv).performClick();
        Screens.waitUntil(() -> adapter.getData().isEmpty());
    }

    @Test
    public void failedStreamTakesTheLoadingRowOffTheChat() throws IOException {
        Screens.home();
        Screens.login();
        // nothing in the running app opens this chat page
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChatActivity.class)
                .putExtra("TITLE", "对话").putExtra("TEXT", new TextBean("对话", ""));
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
        RecyclerView rows = chat.findViewById(R.id.recycler_view);
        Screens.type(chat, R.id.m_input_et, "如何写请示");
        Screens.pause();
        Screens.pause();
        // the network takes the question but never answers, then drops the connection
        String backend = BackendServer.start();
        int port = Integer.parseInt(backend.substring(backend.lastIndexOf(':') + 1));
        System.setProperty("wenshu.backend.port", String.valueOf(port));
        BackendServer.stop();
        try {
            try (ServerSocket silent = new ServerSocket(port, 50, InetAddress.getLoopbackAddress())) {
                Screens.click(chat, R.id.m_send_iv);
                assertNotNull(Screens.item(rows, 1).findViewById(R.id.anim_iv));
            }
            Screens.waitUntil(() -> rows.getAdapter().getItemCount() == 1);
            Screens.pause();
            // the failed request's loading row is no longer shown
            assertNull(Screens.item(rows, 1).findViewById(R.id.anim_iv));
        } finally {
            BackendServer.start();
        }
    }

    /** Opens the first agent from Home's agent list and sends it the message; returns the chat once answered. */
    private static ChatNewActivity ask(String message) {
        HomeActivity home = Screens.home();
        Screens.login();
        Screens.click(home, R.id.btn_chat_more_agents);
        ChatAgentListActivity list = Screens.next(home);
        RecyclerView agents = list.findViewById(R.id.rv_chat_agents);
        Screens.waitUntil(() -> agents.getAdapter().getItemCount() > 0);
        Screens.item(agents, 0).performClick();
        ChatNewActivity chat = Screens.next(list);
        Screens.type(chat, R.id.m_input_et, message);
        // the send drops a tap within 2 s of wall time after the last guarded one (login's SMS code request)
        Screens.pause();
        Screens.pause();
        Screens.click(chat, R.id.m_send_iv);
        Screens.waitUntil(() -> text(answer(chat)).endsWith("下一步打算：围绕“" + message + "”展开说明。"));
        return chat;
    }

    private static View answer(ChatNewActivity chat) {
        return Screens.item(chat.findViewById(R.id.recycler_view), 1);
    }

    private static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private static String text(View item) {
        TextView content = item.findViewById(R.id.content_tv);
        return content == null ? "" : content.getText().toString();
    }
}
