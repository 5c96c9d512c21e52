package com.zenlenia.wenshu.utils.widget;

import logging.Logger2;

import com.dmcbig.mediapicker.utils.ScreenUtils;

import action.ToastAction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.manager.ClipboardHelper;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.TextColorSizeHelper;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class StreamEditText extends AppCompatEditText implements ToastAction {
    // ================== 动画参数 ==================
    public static final long DURATION_PER_CHAR = 50L;

    // ================== 数据 ==================
    private final List<String> mTypingTexts = new ArrayList<>();

    // ================== 状态 ==================
    private volatile int mTypingPosition = 0;

    // ================== 运行时变量 ==================
    private volatile boolean isTyping = false;
    private volatile boolean isSend = false;

    private OnStreamListener mOnStreamListener;

    private String mTypingTextOld = null;

    private Runnable mTypingRunnable;

    public StreamEditText(@NonNull Context context) {
        super(context);
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnStreamListener {
        default void onClose() {
        }

        default void onFailed() {
        }
    }

    private void scrollToBottom() {
        RxBus.get().post("refresh", new RefreshEvent("SCROLL_BOTTOM"));
    }

    private class TypingRunnable implements Runnable {
        int currentIndex = 0;
        String text;

        TypingRunnable(String text) {
            this.text = text;
        }

        private boolean isCurrentTypingTask() {
            // Identity check lets stopTyping or a newer runnable retire an instance that is
            // already posted. The stale one returns without touching the text or posting itself
            // again.
            return isTyping && mTypingRunnable == this;
        }

        private void postNextCharacter() {
            if (isCurrentTypingTask()) {
                postDelayed(this, DURATION_PER_CHAR);
            }
        }

        private void typingFinish() {
            if (isCurrentTypingTask()) {
                // Moves to the next queued chunk inside the same runnable, which keeps its
                // identity so isCurrentTypingTask stays true.
                if (mTypingPosition < (mTypingTexts.size() - 1)) {
                    mTypingPosition++;
                    currentIndex = 0;
                    text = mTypingTexts.get(mTypingPosition);
                    postNextCharacter();
                } else {
                    // Dropping mTypingRunnable here ends the task. onClose fires once each time
                    // the queue drains. The position moves past the last chunk so the next one
                    // added is typed from its own index.
                    mTypingPosition++;
                    isTyping = false;
                    mTypingRunnable = null;
                    Logger2.log("finish");
                    if (mOnStreamListener != null) {
                        mOnStreamListener.onClose();
                    }
                }
            }
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void run() {

            if (!isCurrentTypingTask()) {
                return;
            }

            // An empty chunk is skipped without typing.
            if (StringUtil.isEmpty(text)) {
                typingFinish();
            } else if (currentIndex < text.length()) {

                Logger2.log("currentIndex = " + currentIndex + ";text = " + text.charAt(currentIndex));
                // Builds on the current view text each tick, so one character is appended and the
                // rest is kept. Earlier spans are rebuilt from plain text.
                StringBuilder displayText = new StringBuilder(getText().toString());
                displayText.append(text.charAt(currentIndex));

                String currentText = displayText.toString();

                // 检查代码块标记
                int codeBlockStart = currentText.indexOf("```");
                // Only a "```" after index 0 gets styling; a marker at the very start stays plain.
                // For example, in "ab```cd" the start is 2 and there is one marker, so the end is
                // 7 and "```cd" is styled.
                if (codeBlockStart > 0) {
                    int codeBlockEnd = currentText.lastIndexOf("```");
                    // With only one marker the span runs to the end, so an open block is styled
                    // while it streams. With two or more, the span goes from the first marker to
                    // the start of the last one. The closing marker is left out and any blocks in
                    // between are merged.
                    if (codeBlockStart == codeBlockEnd) {
                        codeBlockEnd = currentText.length();
                    }

                    List<TextColorSizeHelper.SpanInfo> spanInfoList = new ArrayList<>();
                    String subText01 = currentText.substring(codeBlockStart, codeBlockEnd);
                    spanInfoList.add(new TextColorSizeHelper.SpanInfo(subText01, ScreenUtils.dp2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                        @Override
                        public void onClick(@NonNull View widget) {
                            // 复制到剪贴板
                            ClipboardHelper.getInstance(getContext()).copyWithPermission(getContext(), subText01);
                            showToast("复制成功");
                            GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
                        }
                    }, false, false));

                    setText(TextColorSizeHelper.getTextSpan(getContext(), currentText, spanInfoList));
                } else {
                    setText(currentText);
                }
                currentIndex++;
                postNextCharacter();
            } else {
                // 当前文本打完，记录并切换下一段
                mTypingTextOld = text; // 更新历史数据
                typingFinish();
            }
            // Checked after typingFinish, so no scroll event is posted once the last chunk is
            // done.
            if (isCurrentTypingTask()) {
                scrollToBottom();
            }
        }
    }

    private synchronized void startTypingAnimation(final TextView textView) {
        if (isTyping)
            return;

        isTyping = true;

        // The queue must hold an entry at mTypingPosition; setTypingText adds one before calling
        // this.
        mTypingRunnable = new TypingRunnable(mTypingTexts.get(mTypingPosition));
        postDelayed(mTypingRunnable, DURATION_PER_CHAR);
    }

    /* ================= 对外 ================= */

    public synchronized void setTypingText(String text) {
        mTypingTexts.add(text);
        Logger2.log(mTypingTexts.size() + "");
        // Starts whenever no task is running. Otherwise a running task picks up new chunks in
        // typingFinish.
        if (!isTyping)
            startTypingAnimation(this);
    }

    public String getMMainText() {
        if (this.getText() != null) {
            return this.getText().toString();
        }
        return "";
    }

    public void clearTypingText() {
        mTypingTexts.clear();
        mTypingPosition = 0;
        // A runnable that is still posted sees isTyping false and exits on its next run. The
        // displayed text is kept.
        isTyping = false;
        isSend = true;
        mTypingTextOld = null;
    }

    public void stopTyping() {
        if (mTypingRunnable != null) {
            removeCallbacks(mTypingRunnable);
            mTypingRunnable = null;
        }
        clearTypingText();
    }

    public boolean isTyping() {
        return isTyping;
    }

    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean send) {
        isSend = send;
    }

    public void setTyping(boolean typing) {
        isTyping = typing;
    }

    public void setOnStreamListener(OnStreamListener chatListener) {
        mOnStreamListener = chatListener;
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the posted callbacks before the view leaves the window.
        stopTyping();
        super.onDetachedFromWindow();
    }
}
