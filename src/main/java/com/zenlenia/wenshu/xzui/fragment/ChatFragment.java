package com.zenlenia.wenshu.xzui.fragment;

import action.DialogLifecycle;
import action.ItemStateListener;
import action.ToastAction;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import app.callback.ItemClickListener;
import app.callback.QuestionListener;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.network.db.AppDatabase;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.ChatRequestManager2;
import com.zenlenia.wenshu.network.requests.bean.FavoriteRecords;
import com.zenlenia.wenshu.network.requests.bean.SendBottomBean;
import com.zenlenia.wenshu.network.requests.bean.StreamInfo;
import com.zenlenia.wenshu.network.requests.bean.TextBean;
import com.zenlenia.wenshu.network.requests.bean.ToolsBean;
import com.zenlenia.wenshu.utils.GsonUtils;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.SlideRecyclerView;
import com.zenlenia.wenshu.xzui.BaseFragment;
import com.zenlenia.wenshu.xzui.activity.FavoriteRecordsActivity;
import com.zenlenia.wenshu.ui.adapter.rv.ChatExpressionAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ChatStreamAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.ListBaseAdapter;
import com.zenlenia.wenshu.ui.adapter.rv.SendBottomAdapter;
import com.zenlenia.wenshu.ui.dialog.DialogHelper;
import com.zenlenia.wenshu.xzui.popup.ItemMenuPopup;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent;

import org.json.JSONException;
import org.json.JSONObject;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ChatFragment extends BaseFragment implements DialogLifecycle, ItemStateListener, ToastAction {

    List<StreamInfo> chatList = new ArrayList<>();
    List<StreamInfo> historyList = new ArrayList<>();
    ChatStreamAdapter chatAdapter;
    /**
     * Written by StreamCallback as well as read here; volatile keeps the write visible across
     * threads.
     */
    volatile boolean requesting = false;
    /**
     * One placeholder instance is reused for every request, so remove(loadingInfo) always targets
     * the row that was added.
     */
    StreamInfo loadingInfo;
    private String systemPrompt;
    private String chatTitle;
    private boolean atBottom = true;
    /**
     * Number of most recent rows copied into an empty history before a send.
     */
    private static final int recentLimit = 20;
    /**
     * Above this many rows, sending stops and offers a reset instead.
     */
    private static final int maxHistorySize = 500;
    
    private SendBottomAdapter sendBottomAdapter;
    private NestedScrollView scrollView;
    private SlideRecyclerView chatRecyclerView;
    private EditText inputEditText;
    private ImageView sendImageView;
    private RecyclerView sendBottomRecycler;
    private LinearLayout expLayout;
    private RecyclerView expRecycler;
    private TextView expSubNameView;
    private TextView expTitleView;
    private View sendView;
    private View photoFetchView;
    String savedChatJson = null;
    /**
     * Guards against a second bus registration when the view is recreated on the same fragment
     * instance, and against unregistering twice.
     */
    private boolean registered = false;

    public static ChatFragment newInstance(String title, TextBean quest) {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        args.putString("TITLE", title);
        args.putParcelable("TEXT", quest);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        chatAdapter.release();
        if (registered) {
            RxBus.get().unregister(this);
            registered = false;
        }
    }

    /** Reacts to events posted on the bus with the "refresh" tag. */
    @Subscribe(tags = {@Tag("refresh")}, thread = EventThread.MAIN_THREAD)
    public void onRefresh(RefreshEvent event) {
        String type = event.type;
        if ("SCROLL_BOTTOM".equals(type)) {
            scrollToBottomIfNeeded();
        } else if ("camera_sysc".equals(type)) {
            restoreCropText();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chat, null);
        bindViews(view);
        if (!registered) {
            RxBus.get().register(this);
            registered = true;
        }
        setupViews();
        return view;
    }

    // ---- ViewBinding ----

    private void bindViews(View v) {
        scrollView = v.findViewById(R.id.nested_scrollview);
        chatRecyclerView = v.findViewById(R.id.recycler_view);
        inputEditText = v.findViewById(R.id.m_input_et);
        sendBottomRecycler = v.findViewById(R.id.send_bottom_recycler);
        sendImageView = v.findViewById(R.id.m_send_iv);
        expLayout = v.findViewById(R.id.chat_exp_ll);
        expRecycler = v.findViewById(R.id.chat_exp_rv);
        expSubNameView = v.findViewById(R.id.exp_subName_tv);
        expTitleView = v.findViewById(R.id.exp_title_tv);
        sendView = v.findViewById(R.id.m_send_iv);
        photoFetchView = v.findViewById(R.id.photo_fetch_iv);
        expTitleView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        sendView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        photoFetchView.setOnClickListener(view -> {
            handleClick(view);
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
    }

    // ---- Click handling for ChatFragment's own layout ----

    private void handleClick(View v) {
        int id = v.getId();
        if (id == R.id.m_send_iv) {
            String content = inputEditText.getText().toString().trim();
            if (StringUtil.isEmpty(content)) {
                // With empty input, the send button toggles the bottom panel. The Integer tag, set
                // in setupViews, records which icon is shown, because afterTextChanged changes the
                // image without updating the tag.
                if ((Integer) sendImageView.getTag() == R.mipmap.icon_cancel) {
                    sendBottomRecycler.setVisibility(View.GONE);
                    sendImageView.setImageResource(R.mipmap.icon_add);
                    sendImageView.setTag(R.mipmap.icon_add);
                } else {
                    // Opens the keyboard only when going from the add state, not from any other
                    // tag.
                    if ((Integer) sendImageView.getTag() == R.mipmap.icon_add) {
                        showKeyboard(inputEditText);
                    }
                    sendBottomRecycler.setVisibility(View.VISIBLE);
                    sendImageView.setImageResource(R.mipmap.icon_cancel);
                    sendImageView.setTag(R.mipmap.icon_cancel);
                }
            } else {
                sendBottomRecycler.setVisibility(View.GONE);
                sendQuestion(content);
            }
        } else if (id == R.id.exp_title_tv) {
            restoreHistory();
            // Checked after the restore, so the toast shows only when nothing at all could be
            // loaded.
            if (chatList == null || chatList.isEmpty()) {
                showToast("暂无历史");
            }
        } else if (id == R.id.photo_fetch_iv) {
            DialogHelper.showImageSelectDialog(requireActivity());
        }
    }

    // ---- History restore ----

    private void restoreHistory() {
        // Relies on initFromArguments having set savedChatJson. The field starts null, and
        // contains() below would throw on it.
        if ("[]".equals(savedChatJson) || !chatList.isEmpty()) return;
        // A saved chat with no user message is reset to "[]" instead of being loaded.
        if (!savedChatJson.contains("\"role\":\"user\"")) {
            SPUtils.put("chat_data", chatTitle, "[]");
            return;
        }
        chatList.addAll(GsonUtils.jsonToList(savedChatJson, StreamInfo.class));
        chatAdapter.notifyDataSetChanged();
        // The delay gives the list time to lay out the restored rows before scrolling.
        postDelayed(this::scrollToBottom, 200);
    }

    // ---- Setup ----

    @SuppressLint("ClickableViewAccessibility")
    private void setupViews() {
        sendBottomAdapter = new SendBottomAdapter();
        sendBottomAdapter.setOnItemClickListener(itemClickListener);
        GridLayoutManager sendBottomLayoutManager = new GridLayoutManager(requireContext(), 4);
        sendBottomRecycler.setLayoutManager(sendBottomLayoutManager);
        sendBottomRecycler.setAdapter(sendBottomAdapter);

        chatAdapter = new ChatStreamAdapter(requireContext());
        chatAdapter.setChatListener(new QuestionListener() {
            @Override
            public void onClose() {
                // Skips saving while a request is in progress.
                if (!requesting) {
                    SPUtils.put("chat_data", chatTitle,
                            GsonUtils.beanToJson(chatAdapter.getItems()));
                }
            }
        });
        chatAdapter.setItems(chatList);
        chatAdapter.setOnItemChildClickListener(R.id.del_tv, new ListBaseAdapter.OnItemChildClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemChildClick(RecyclerView parent, View view, int position) {
                // The history entry is removed by equality with the displayed row, before the row
                // itself is removed by position.
                historyList.remove(chatList.get(position));
                chatAdapter.getItems().remove(position);
                chatAdapter.notifyDataSetChanged();
                SPUtils.put("chat_data", chatTitle, GsonUtils.beanToJson(chatAdapter.getItems()));
            }
        });

        chatAdapter.setOnItemLongClickListener(new ListBaseAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(RecyclerView parent, View view, int position) {
                showItemMenu(view, position);
                return false;
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(requireContext());
        // Fills from the bottom, so a short chat sits against the input area.
        linearLayoutManager.setStackFromEnd(true);
        chatRecyclerView.setLayoutManager(linearLayoutManager);
        chatRecyclerView.setAdapter(chatAdapter);
        scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener)
                (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
                    // Pixels left below the viewport. With content 3000, view 1000 and scrollY
                    // 1950, distance is 50, so atBottom becomes true.
                    int distance = v.getChildAt(0).getHeight() - v.getHeight() - scrollY;
                    atBottom = distance <= 100;
                });
        sendImageView.setImageResource(R.mipmap.icon_add);
        sendImageView.setTag(R.mipmap.icon_add);
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                if (s.length() > 0) {
                    sendImageView.setImageResource(R.mipmap.icon_send);
                } else {
                    sendImageView.setImageResource(R.mipmap.icon_add);
                    sendImageView.setTag(R.mipmap.icon_add);
                }
            }
        });
        // Keyboard open hides the bottom panel. Keyboard closed with empty input returns the
        // button to the add state.
        KeyboardVisibilityEvent.setEventListener(requireActivity(), isOpen -> {
            if (isOpen) {
                sendImageView.setImageResource(R.mipmap.icon_send);
                sendBottomRecycler.setVisibility(View.GONE);
            } else {
                if (inputEditText.getText().length() <= 0) {
                    sendImageView.setImageResource(R.mipmap.icon_add);
                    sendImageView.setTag(R.mipmap.icon_add);
                }
            }
        });

        initFromArguments();
    }

    /**
     * position is captured when the menu opens, and every action uses it later.
     */
    private void showItemMenu(View clickView, int position) {
        new ItemMenuPopup.Builder(requireContext())
                .setAnimStyle(R.style.IOSAnimStyle)
                .setOnClickListener(R.id.del_tv, (dialog1, v) -> {
                    historyList.remove(chatList.get(position));
                    chatAdapter.getItems().remove(position);
                    chatAdapter.notifyDataSetChanged();
                    SPUtils.put("chat_data", chatTitle, GsonUtils.beanToJson(chatAdapter.getItems()));
                    dialog1.dismiss();
                    showToast("删除成功");
                })
                .setOnClickListener(R.id.copy_tv, (dialog1, v) -> {
                    StreamInfo streamInfo = chatAdapter.getItem(position);
                    ClipboardHelper.getInstance(getActivity()).copyWithPermission(getActivity(), streamInfo.getContent());
                    dialog1.dismiss();
                })
                .setOnClickListener(R.id.del_all_tv, (dialog1, v) -> {
                    clearChat();
                    dialog1.dismiss();
                    showToast("清空成功");
                })
                .setOnClickListener(R.id.collect_tv, (dialog1, v) -> {
                    // Stores the text shown in the clicked row's content_tv, not the model's
                    // content.
                    String content = ((TextView) clickView.findViewById(R.id.content_tv)).getText().toString();
                    FavoriteRecords favoriteRecords = new FavoriteRecords();
                    favoriteRecords.record = content;
                    AppDatabase.getFavoriteRecordsDao().insert(favoriteRecords);
                    dialog1.dismiss();
                    showToast("收藏成功");
                })
                .setGravity(Gravity.BOTTOM)
                .showAsDropDown(clickView.findViewById(R.id.head_iv));
    }
    @SuppressLint("NotifyDataSetChanged")
    private void initFromArguments() {
        Bundle args = getArguments();
        if (args != null) {
            chatTitle = args.getString("TITLE");
            TextBean quest = args.getParcelable("TEXT");
            systemPrompt = quest != null ? quest.system : null;
            savedChatJson = (String) SPUtils.get("chat_data", chatTitle, "[]");
            // Tools with a non-empty question list show the expression panel. History there is
            // restored only through the title click; other entries restore it at once.
            if (quest instanceof ToolsBean && ((ToolsBean) quest).getQuestionList() != null
                    && !((ToolsBean) quest).getQuestionList().isEmpty()) {
                ToolsBean tool = (ToolsBean) quest;
                expLayout.setVisibility(View.VISIBLE);
                ChatExpressionAdapter expAdapter = new ChatExpressionAdapter();
                expAdapter.setOnItemClickListener((rv, view, position) -> {
                    sendQuestion(expAdapter.getItem(position).content);
                });
                expAdapter.setList(tool.getQuestionList());
                expRecycler.setAdapter(expAdapter);
                LinearLayoutManager expLayoutManager = new LinearLayoutManager(requireContext());
                expRecycler.setLayoutManager(expLayoutManager);
                inputEditText.setHint("向AI提问");
                expSubNameView.setText(tool.getDesc());
                expTitleView.getPaint().setUnderlineText(true);
            } else {
                expLayout.setVisibility(View.GONE);
                inputEditText.setHint("想和我聊点什么？");
                restoreHistory();
            }
            // Reads quest without a null check, so a "TEXT" argument must be present. The greeting
            // pair is added only when no chat was saved.
            if (!StringUtil.isEmpty(quest.firstContent) && "[]".equals(savedChatJson)) {
                if (!StringUtil.isEmpty(quest.firstContent)) {
                    StreamInfo send = new StreamInfo("user");
                    send.setContent(quest.firstContent);
                    chatList.add(send);
                }
                if (loadingInfo == null) {
                    loadingInfo = new StreamInfo("load");
                }
                chatList.add(loadingInfo);
                chatAdapter.notifyDataSetChanged();
                // After 650 ms, the placeholder is replaced by the second greeting text.
                postDelayed(() -> {
                    StreamInfo send = new StreamInfo("assistant");
                    send.setContent(quest.secondContent);
                    replaceLoadingWith(send);
                }, 650);
            }
        }
        // Fallback storage key when no title was passed.
        if (StringUtil.isEmpty(chatTitle)) {
            chatTitle = "chat";
        }
        sendBottomAdapter.setList(buildSendBottomItems());
    }

    /** Puts the text saved under "crop_txt" into the input and moves the cursor to its end. */
    private void restoreCropText() {
        String cropText = (String) SPUtils.get("crop_txt", "");
        if (StringUtil.isNotEmpty(cropText)) {
            inputEditText.setText(cropText);
        }
        int length = inputEditText.getText().toString().length();
        if (length < 0) length = 0;
        inputEditText.setSelection(length);
    }

    // ---- Helpers ----

    private String trimHistoryToJson() {
        String json = GsonUtils.beanToJson(historyList);
        // 超长时丢弃最早的消息；条数为偶数时再丢弃最早一条
        if (historyList.size() > 0 && json.length() >= 2000) {
            historyList.remove(0);
            json = trimHistoryToJson();
        }
        // Runs after the length pass. A recursive call already returns an odd count, so at most
        // one extra entry is removed here.
        if (historyList.size() > 0 && historyList.size() % 2 == 0) {
            historyList.remove(0);
            json = trimHistoryToJson();
        }
        return json;
    }

    /**
     * The order must match the positions in itemClickListener: 0 opens image selection, 1 opens
     * favorites.
     */
    public List<SendBottomBean> buildSendBottomItems() {
        List<SendBottomBean> list = new ArrayList<>();
        String[] tItle = {"图片识别", "收藏记录"};
        int[] resIds = {R.mipmap.icon_identify, R.mipmap.icon_collect};
        for (int i = 0; i < 2; i++) {
            SendBottomBean bean = new SendBottomBean();
            bean.setSendBottomPic(resIds[i]);
            bean.setSendBottomTitle(tItle[i]);
            list.add(bean);
        }
        return list;
    }

    OnItemClickListener itemClickListener = (baseQuickAdapter, view, position) -> {
        switch (position) {
            case 0 -> DialogHelper.showImageSelectDialog(requireActivity());
            case 1 -> startActivity(new Intent(requireContext(), FavoriteRecordsActivity.class));
        }
    };

    /**
     * Replaces the last row, expected to be the placeholder, with the first character of
     * "message". The rest goes to the typing queue 50 ms later. For example, "Hello" shows "H" now
     * and queues "ello". An empty message throws from substring(0, 1).
     */
    final void appendStreamText(JSONObject object, StreamInfo data) throws JSONException {
        // Clears any pending typing before the new text is queued.
        chatAdapter.release();
        String answer = object.getString("message");
        data.setContent(answer.substring(0, 1));
        chatAdapter.getItems().set(chatAdapter.getItemCount() - 1, data);
        postDelayed(() -> {
            chatAdapter.notifyItemChanged(chatAdapter.getItemCount() - 1);
            chatAdapter.enqueueText(answer.substring(1), chatAdapter.getItemCount() - 1);
        }, 50);
    }

    private void sendMessage(StreamInfo data) {
        if (!Utils.ensureLogin(requireActivity())) return;
        // Past maxHistorySize rows, nothing is sent. The dialog's callback drops the placeholder
        // whichever button is pressed, and clears the chat only on the second button.
        if (chatAdapter.getItems() != null && chatAdapter.getItems().size() > maxHistorySize) {
            Utils.showTip(requireActivity(), "聊天记录过多，建议清空重置？", "取消", "确定", new ItemClickListener() {
                @Override
                public void onItemsClick(int position) {
                    if (position == 1) {
                        resetChat();
                    }
                    chatAdapter.getItems().remove(loadingInfo);
                    chatAdapter.notifyDataSetChanged();
                }
            });
            return;
        }
        // Seeds the history only when it is empty, using the last recentLimit rows in display
        // order. With 25 rows, the loop copies indices 5 to 24. The loading placeholder at the end
        // may be copied too, which is why it is removed next.
        if (chatAdapter.getItems() != null && historyList.isEmpty()) {
            int itemCount = chatAdapter.getItems().size();
            if (itemCount > recentLimit) {
                for (int i = recentLimit; i > 0; i--) {
                    historyList.add(chatAdapter.getItem(itemCount - i));
                }
            } else {
                historyList.addAll(chatAdapter.getItems());
            }
        }
        historyList.remove(loadingInfo);
        // Adds the outgoing message only if it is not already the last entry, so a seeded copy
        // that ends with it is not duplicated. This get() needs historyList to be non-empty.
        if (!data.equals(historyList.get(historyList.size() - 1))) {
            historyList.add(data);
        }
        final String json = trimHistoryToJson();
        chatAdapter.resetTyping();
        inputEditText.setText("");
        showKeyboard(inputEditText);
        // Set before the request starts so that sendQuestion and the adapter's close handler see a
        // request in progress. StreamCallback clears it.
        requesting = true;
        StreamInfo streamInfo = new StreamInfo("assistant");
        // The history gets its own assistant entry, separate from the one shown in the list.
        // StreamResultTask fills it with a single space on the first chunk.
        StreamInfo historyInfo = new StreamInfo("assistant");
        ChatRequestManager2 requestManager = new ChatRequestManager2(requireContext());
        requestManager.startBdStream(getActivity(), json, systemPrompt, new StreamCallback(this, streamInfo, historyInfo));
    }

    private void scrollToBottom() {
        if (chatRecyclerView == null) {
            return;
        }
        chatRecyclerView.post(() -> {
            LinearLayoutManager layoutManager = (LinearLayoutManager) chatRecyclerView.getLayoutManager();
            // Scrolls the list only when the last visible row is not the last item. The outer post
            // runs after pending layout.
            int lastCompletelyVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
            int lastAdapterPosition = chatAdapter.getItemCount() - 1;
            if (lastCompletelyVisibleItemPosition != lastAdapterPosition) {
                chatRecyclerView.scrollToPosition(lastAdapterPosition);
            }
            scrollView.post(() -> scrollView.fullScroll(View.FOCUS_DOWN));
        });
    }

    public void scrollToBottomIfNeeded() {
        if (atBottom) {
            scrollToBottom();
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private void replaceLoadingWith(StreamInfo data) {
        if (chatAdapter != null) {
            if (loadingInfo != null) {
                chatAdapter.remove(loadingInfo);
            }
            chatAdapter.addItem(data);
            chatAdapter.notifyDataSetChanged();
        }
    }

    public void resetChat() {
        // clearChat runs first, so initFromArguments re-reads the emptied saved chat and replays
        // the opening greeting.
        clearChat();
        initFromArguments();
    }

    private void clearChat() {
        chatAdapter.getItems().clear();
        historyList.clear();
        chatAdapter.notifyDataSetChanged();
        SPUtils.put("chat_data", chatTitle, GsonUtils.beanToJson(chatAdapter.getItems()));
    }

    private void sendQuestion(String question) {
        // Blocks sending for 2 seconds after a previous click, while a request runs, or while an
        // answer is still typing.
        if (Utils.isFastDoubleClick(2000) || requesting || chatAdapter.isTyping()) {
            showToast("思考中，请稍后尝试");
            return;
        }
        if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.goLogin(requireActivity());
            return;
        }

        StreamInfo send = new StreamInfo("user");
        send.setContent(question);
        chatList.add(send);
        chatAdapter.notifyItemInserted(chatList.size() - 1);
        if (loadingInfo == null) {
            loadingInfo = new StreamInfo("load");
        }
        // The user row and the placeholder are inserted before any further check. The over-length
        // branch below removes both again.
        chatList.add(loadingInfo);
        chatAdapter.notifyItemInserted(chatList.size() - 1);
        scrollToBottom();
        // Serialized messages over 2000 characters are not sent, which matches the limit used in
        // trimHistoryToJson.
        if (GsonUtils.beanToJson(send).length() > 2000) {
            chatList.subList(chatList.size() - 2, chatList.size()).clear();
            chatAdapter.notifyItemRangeRemoved(chatList.size(), 2);
            showToast("请精简提问内容后重试");
        } else {
            sendMessage(send);
        }
    }

}
