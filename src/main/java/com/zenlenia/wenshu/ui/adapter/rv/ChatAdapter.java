package com.zenlenia.wenshu.ui.adapter.rv;

import action.DialogLifecycle;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.glide.ImageRequestBuilder;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.StreamChatInfo;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;
import app.callback.QuestionListener;

/**
 * Chat list with typewriter-style answers. Answer chunks are queued in messages, and typeText
 * appends them one character every TYPING_INTERVAL_MS (50 ms) into the answer row's TextView.
 */
public class ChatAdapter extends ListAdapter<StreamChatInfo> implements DialogLifecycle {

    private List<String> messages = new ArrayList<>();
    /**
     * index points at the chunk being typed. typing stays true while a typing loop is scheduled,
     * which keeps a second loop from starting.
     */
    private volatile int index = 0;
    private volatile boolean typing = false, animating = false;
    private String lastText = null;
    private QuestionListener chatListener;
    private static final int VIEW_TYPE_RIGHT_TEXT = 1;
    private static final int VIEW_TYPE_LEFT_TEXT = 0;
    private static final int VIEW_TYPE_ANIM = -1;
    public static final long TYPING_INTERVAL_MS = 50L;

    public ChatAdapter(@NonNull Context context) {
        super(context);
    }

    private void postRefreshEvent() {
        RxBus.get().post("refresh", new RefreshEvent("SCROLL_BOTTOM"));
    }

    /**
     * Only one loop runs at a time; a call made while typing is a no-op. currentText reads
     * messages at index when the loop is created, so at least one chunk must be queued by then.
     */
    final synchronized void typeText(int i, TextView textView) {
        if (typing) return;
        typing = true;
        postDelayed(new Runnable() {
            String currentText = messages.get(index);
            int charIndex = 0;

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // Empty chunks are skipped. A chunk equal to the last one is typed again, so
                // chunks "Hi", "Hi" print "HiHi".
                if (StringUtil.isEmpty(currentText)) {
                    finishOrAdvance();
                } else if (charIndex < currentText.length()) {
                    // Appends to the text already shown. At 50 ms per character, a 40-character
                    // chunk takes about 2 s.
                    textView.setText(textView.getText().toString() + currentText.charAt(charIndex));
                    charIndex++;
                    postDelayed(this, TYPING_INTERVAL_MS);
                } else {
                    lastText = currentText;
                    finishOrAdvance();
                }
                // A scroll-to-bottom request is posted on every tick, skipped chunks included, so
                // the list follows the growing text.
                postRefreshEvent();
            }

            private void finishOrAdvance() {
                // Chunks added while typing are picked up here, so one loop types the whole queue
                // before it ends.
                if (index < messages.size() - 1) {
                    index++;
                    charIndex = 0;
                    currentText = messages.get(index);
                    postDelayed(this, TYPING_INTERVAL_MS);
                } else {
                    // Clearing typing lets the next addMessage schedule a fresh scroll-and-type
                    // pass.
                    typing = false;
                    // The typed text is written back into the item so a later rebind shows it. The
                    // bounds check covers items removed while typing.
                    if (i < getItemCount()) {
                        getItem(i).answer = textView.getText().toString();
                    }
                    if (chatListener != null){
                        chatListener.onClose();
                    }
                }
            }
        }, TYPING_INTERVAL_MS);
    }

    public void setChatListener(QuestionListener chatListener) {
        this.chatListener = chatListener;
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Clears the queue and typing state. animating is set true so the next addMessage schedules
     * typing again.
     */
    public void resetChat() {
        messages.clear();
        index = 0;
        typing = false;
        animating = true;
        lastText = null;
    }

    public boolean isTyping() {
        return typing;
    }

    @Override
    public int getItemViewType(int position) {
        // A row with a question is a user bubble. Otherwise a non-null answer, even an empty one,
        // gives an answer row, and a null answer shows the waiting animation.
        StreamChatInfo item = getItem(position);
        if (!StringUtil.isEmpty(item.question)) {
            return VIEW_TYPE_RIGHT_TEXT;
        } else if (item.answer != null) {
            return VIEW_TYPE_LEFT_TEXT;
        } else {
            return VIEW_TYPE_ANIM;
        }
    }

    public void setTyping(boolean typing) {
        this.typing = typing;
    }

    public void setAnimating(boolean animating) {
        this.animating = animating;
    }

    /**
     * i is the adapter position of the answer row. A scroll-then-type pass is posted only when no
     * loop is running and either index is still 0 or animating is set. Otherwise the chunk waits
     * for the running loop to reach it.
     */
    public synchronized void addMessage(String message, int i) {
        messages.add(message);
        if (!typing && (index == 0 || animating)) {
            getRecyclerView().post(new ScrollToPositionRunnable(this, i));
        }
    }

    @Override
    public void release() {
        DialogLifecycle.super.release();
        resetChat();
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == VIEW_TYPE_RIGHT_TEXT) {
            return new RightTextViewHolder();
        } else if (viewType == VIEW_TYPE_LEFT_TEXT) {
            return new LeftTextViewHolder();
        }
        return new AnimViewHolder();
    }

    final class LeftTextViewHolder extends ItemViewHolder {

        final TextView contentView;

        private LeftTextViewHolder() {
            super(R.layout.item_chat_letf);
            contentView = findViewById(R.id.content_tv);
        }

        @Override
        public void bind(int position) {
            StreamChatInfo question = getItem(position);
            contentView.setText(question.answer);
        }
    }

    private final class RightTextViewHolder extends ItemViewHolder {

        private final TextView contentView;
        private final ImageView headView;

        private RightTextViewHolder() {
            super(R.layout.item_chat_right);
            contentView = findViewById(R.id.content_tv);
            headView = findViewById(R.id.head_iv);
        }

        @Override
        public void bind(int position) {
            StreamChatInfo question = getItem(position);
            contentView.setText(question.question);
            ImageRequestBuilder.of(getContext()).placeholder(com.zenlenia.baseutils.R.mipmap.icon_defult_head).model(UserProfile.getInstance().photo).into(headView);
        }
    }

    private final class AnimViewHolder extends ItemViewHolder {

        private final ImageView animView;
        private final AnimationDrawable drawable;

        private AnimViewHolder() {
            super(R.layout.item_chat_letf_anim);
            animView = findViewById(R.id.anim_iv);
            drawable = (AnimationDrawable) animView.getDrawable();
        }

        @Override
        public void bind(int position) {
            // Restarts from frame 0 on every bind, so a recycled row never resumes mid-animation.
            drawable.stop();
            drawable.selectDrawable(0);
            drawable.start();
        }
    }
}
