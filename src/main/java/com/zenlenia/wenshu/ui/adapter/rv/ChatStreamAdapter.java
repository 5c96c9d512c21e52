package com.zenlenia.wenshu.ui.adapter.rv;

import action.DialogLifecycle;
import action.ToastAction;
import app.callback.QuestionListener;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.StreamInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.TextColorSizeHelper;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

/** 流式对话消息适配器：统一支持 assistant 流式展示、user 消息和转圈占位。 */
public class ChatStreamAdapter extends ListAdapter<StreamInfo> implements DialogLifecycle, ToastAction {

    /**
     * Delay between typed characters and between chunks; also the polling interval while waiting
     * for the message view to be attached.
     */
    public static final long TYPING_DELAY_MS = 20;
    private static final int TYPE_ASSISTANT = 0;
    private static final int TYPE_USER = 1;
    private static final int TYPE_UNKNOWN = -1;

    /**
     * Every accepted chunk in arrival order; typingIndex points at the one being typed. Only
     * resetTyping clears it.
     */
    private List<String> pendingTexts = new ArrayList<>();
    private volatile int typingIndex = 0;
    private volatile boolean typing = false;
    private final StreamChunkBuffer typewriter = new StreamChunkBuffer();
    /**
     * Bumped on every reset. Posted runnables capture it and stop once it differs, so work
     * scheduled for an earlier round does nothing.
     */
    volatile int generation = 0;
    private QuestionListener listener;
    private StreamInfo typingInfo;
    private volatile boolean sending = false;

    public ChatStreamAdapter(@NonNull Context context) {
        super(context);
    }

    private void requestScrollToBottom() {
        RxBus.get().post("refresh", new RefreshEvent("SCROLL_BOTTOM"));
    }

    /** 逐字渲染目标文本，并兼容 markdown 代码块中的可复制片段。 */
    final synchronized void typeText(int position, TextView textView, int generation) {
        // Starts only after enqueueText has set typing and only within the same round; a stale or
        // out-of-range position is dropped without error.
        if (!typing || generation != this.generation || position < 0 || position >= getItemCount()) {
            return;
        }
        Runnable runnable = new Runnable() {
            int index = 0;
            // Text typed so far for this message; kept here so a rebound holder cannot change it.
            String shown = textView.getText().toString();
            // An out-of-range index yields empty text, which run() treats as a finished chunk.
            String text = typingIndex >= 0 && typingIndex < pendingTexts.size() ? pendingTexts.get(typingIndex) : "";

            /** 只有当前位置仍是正在打字的助手消息时，才允许继续写入文本。 */
            private boolean isActive() {
                // Identity check on typingInfo: if the list changed so this position holds another
                // message, typing stops.
                return generation == ChatStreamAdapter.this.generation
                        && typing
                        && position >= 0
                        && position < getItemCount()
                        && getItem(position) == typingInfo;
            }

            /** 返回当前绑定到该位置的消息视图，未显示时为 null。 */
            private TextView currentView() {
                RecyclerView recyclerView = getRecyclerView();
                RecyclerView.ViewHolder holder = recyclerView == null ? null : recyclerView.findViewHolderForAdapterPosition(position);
                return holder instanceof AssistantHolder ? ((AssistantHolder) holder).contentView : null;
            }

            /** 结束当前 chunk 的消费；还有后续 chunk 就接着开始下一段。 */
            private void advanceOrFinish() {
                if (!isActive()) {
                    typing = false;
                    return;
                }
                // When advance() reports another queued chunk, the next pendingTexts entry is
                // typed by this same runnable, starting again at character 0.
                if (typewriter.advance()) {
                    typingIndex++;
                    index = 0;
                    text = typingIndex >= 0 && typingIndex < pendingTexts.size() ? pendingTexts.get(typingIndex) : "";
                    postDelayed(this, TYPING_DELAY_MS);
                } else {
                    // Clamp to the last chunk; with no chunks this gives 0, not -1.
                    typingIndex = Math.max(0, pendingTexts.size() - 1);
                    typing = false;
                    if (typingInfo != null && getItems().contains(typingInfo)) {
                        // Store the typed text, so a later rebind of this item shows the
                        // typed text instead of old content.
                        typingInfo.setContent(shown);
                    }
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (!isActive()) {
                    typing = false;
                    return;
                }
                if (StringUtil.isEmpty(text)) {
                    advanceOrFinish();
                } else if (index < text.length()) {
                    // Builds on the typed text, one character per tick.
                    String str = shown + text.charAt(index);
                    shown = str;
                    TextView target = currentView();
                    // A code span is made only when a ``` appears after position 0; text that
                    // begins with a fence stays plain. With a single fence the span runs to the
                    // end, e.g. "ab```x" gives span "```x". Fences stay visible while typing.
                    int startPos = str.indexOf("```");
                    if (startPos > 0) {
                        int endPos = str.lastIndexOf("```");
                        if (startPos == endPos) {
                            endPos = str.length();
                        }
                        List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();
                        String spanText = str.substring(startPos, endPos);
                        spans.add(new TextColorSizeHelper.SpanInfo(spanText, TextStyles.Sizes.fontOf(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                            @Override
                            public void onClick(@NonNull View view) {
                                ClipboardHelper.getInstance(getContext()).copyWithPermission(getContext(), spanText);
                                GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                            }
                        }, false, false));
                        if (target != null) {
                            target.setText(TextColorSizeHelper.getTextSpan(getContext(), str, spans));
                        }
                    } else if (target != null) {
                        target.setText(str);
                    }
                    index++;
                    postDelayed(this, TYPING_DELAY_MS);
                } else {
                    advanceOrFinish();
                }
                // Runs on every tick, including the one that finishes.
                requestScrollToBottom();
            }
        };
        // 延迟启动逐字追加。
        postDelayed(runnable, TYPING_DELAY_MS);
    }

    /** 当目标消息尚未 attach 到 RecyclerView 时，短暂延后再开始打字。 */
    final void retryTyping(int position, int generation) {
        RecyclerView recyclerView = getRecyclerView();
        // Stops if there is no RecyclerView, the round changed, or the position no longer holds
        // the streaming message.
        if (recyclerView == null || generation != this.generation || position < 0 || position >= getItemCount() || getItem(position) != typingInfo) {
            return;
        }
        recyclerView.postDelayed(() -> {
            if (generation != this.generation) {
                return;
            }
            // Scrolling lets the holder be laid out. This polls every TYPING_DELAY_MS with no
            // limit until the holder appears or the round changes.
            recyclerView.scrollToPosition(position);
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(position);
            if (viewHolder instanceof AssistantHolder && getItem(position) == typingInfo) {
                typeText(position, ((AssistantHolder) viewHolder).contentView, generation);
            } else {
                retryTyping(position, generation);
            }
        }, TYPING_DELAY_MS);
    }

    public synchronized void enqueueText(String text, int position) {
        // Empty and terminator chunks are never stored.
        if (StringUtil.isEmpty(text) || StreamChunkBuffer.isTerminator(text) || position < 0 || position >= getItemCount()) {
            return;
        }
        StreamInfo streamInfo = getItem(position);
        if (streamInfo == null) {
            return;
        }
        // Only when add() reports a start is a new typing run scheduled; otherwise the chunk waits
        // for the running runnable to reach it through advance().
        boolean starts = typewriter.add(text);
        pendingTexts.add(text);
        if (starts) {
            typingIndex = pendingTexts.size() - 1;
            typing = true;
            typingInfo = streamInfo;
            int currentGeneration = generation;
            // Scroll first, then look for the holder on a later frame.
            RecyclerView recyclerView = getRecyclerView();
            if (recyclerView != null) {
                recyclerView.post(new ScrollRunnable(this, position, currentGeneration));
            }
        }
    }

    /** 重置本轮流式对话的本地状态和计数器。 */
    public void resetTyping() {
        DialogLifecycle.super.release();
        // Invalidates every runnable already posted for the previous round.
        generation++;
        pendingTexts.clear();
        typingIndex = 0;
        typing = false;
        typewriter.clear();
        // A reset marks a new request as in progress; callers clear it with setSending(false).
        sending = true;
        typingInfo = null;
    }

    public void setSending(boolean sending) {
        this.sending = sending;
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
        if (!typing) {
            // Drops chunks queued in the buffer; pendingTexts keeps them.
            typewriter.clear();
        }
    }

    /** 统一创建 assistant / user / typing 三类消息视图。 */
    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_ASSISTANT:
                return new AssistantHolder();
            case TYPE_USER:
                return new UserHolder();
            default:
                // TYPE_UNKNOWN, and any other type, shows the loading placeholder.
                return new TypingHolder();
        }
    }

    /** 根据消息角色决定渲染成哪一种列表项。 */
    @Override
    public int getItemViewType(int position) {
        StreamInfo streamInfo = getItem(position);
        // A null or unrecognised role maps to TYPE_UNKNOWN, i.e. the placeholder.
        if ("user".equals(streamInfo.getRole())) {
            return TYPE_USER;
        }
        if ("assistant".equals(streamInfo.getRole())) {
            return TYPE_ASSISTANT;
        }
        return TYPE_UNKNOWN;
    }

    public boolean isSending() {
        return sending;
    }

    /**
     * True while a loading placeholder item is in the list.
     */
    public boolean hasUnknownRole() {
        int itemCount = getItemCount();
        for (int i = 0; i < itemCount; i++) {
            if (getItemViewType(i) == TYPE_UNKNOWN) {
                return true;
            }
        }
        return false;
    }

    public boolean isTyping() {
        return typing;
    }

    @Override
    public void release() {
        DialogLifecycle.super.release();
        // resetTyping runs the default release again, bumps the round and sets sending to true.
        resetTyping();
    }

    public void setChatListener(QuestionListener chatListener) {
        this.listener = chatListener;
    }

    /** 用户消息卡片，负责展示用户文本和头像。 */
    private final class UserHolder extends ItemViewHolder {

        private final TextView contentView;
        private final ImageView avatarView;

        private UserHolder() {
            super(R.layout.item_chat_right);
            contentView = findViewById(R.id.content_tv);
            avatarView = findViewById(R.id.head_iv);
        }

        @Override
        public void bind(int position) {
            StreamInfo info = getItem(position);
            contentView.setText(info.getContent());
            ImageRequestBuilder.of(getContext())
                    .placeholder(R.mipmap.icon_head_gray)
                    .model(UserProfile.getInstance().photo)
                    .into(avatarView);
        }
    }

    /** 助手消息卡片，兼容普通文本、空内容占位和 markdown 代码复制样式。 */
    final class AssistantHolder extends ItemViewHolder {

        final TextView contentView;

        private AssistantHolder() {
            super(R.layout.item_chat_letf);
            contentView = findViewById(R.id.content_tv);
        }

        @Override
        public void bind(int position) {
            String content = getItem(position).getContent();
            if (content != null && !content.isEmpty()) {
                int startPos = content.indexOf("```");
                if (startPos > 0) {
                    int endPos = content.lastIndexOf("```");
                    if (startPos == endPos) {
                        endPos = content.length();
                    }
                    List<TextColorSizeHelper.SpanInfo> spans = new ArrayList<>();
                    // Unlike while typing, all ``` marks are removed from both the copied and the
                    // shown text.
                    String spanText = content.substring(startPos, endPos).replaceAll("```", "");
                    spans.add(new TextColorSizeHelper.SpanInfo(spanText, TextStyles.Sizes.fontOf(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View view) {
                            ClipboardHelper.getInstance(getContext()).copyWithPermission(getContext(), spanText);
                            GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
                        }
                    }, false, false));
                    contentView.setText(TextColorSizeHelper.getTextSpan(getContext(), content.replaceAll("```", ""), spans));
                    // Required for the ClickableSpan to receive taps.
                    contentView.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    contentView.setText(content);
                }
            } else {
                contentView.setText("");
            }
        }
    }

    /** 转圈 loading 占位卡片。 */
    private final class TypingHolder extends ItemViewHolder {
        private final ImageView animView;
        private final AnimationDrawable animation;

        private TypingHolder() {
            super(R.layout.item_chat_letf_anim);
            animView = findViewById(R.id.anim_iv);
            animation = (AnimationDrawable) animView.getDrawable();
        }

        @Override
        public void bind(int position) {
            // Restart from the first frame so a reused holder does not continue a half-played
            // animation.
            animation.stop();
            animation.selectDrawable(0);
            animation.start();
        }
    }
}
