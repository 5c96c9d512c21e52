package com.zenlenia.wenshu.utils.widget;

import logging.Logger2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.dmcbig.mediapicker.utils.ScreenUtils;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.clipboard.ClipboardHelper;
import action.ToastAction;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.TextColorSizeHelper;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * Variant typing at 20 ms per character. It has no duplicate-segment skip.
 */
public class StreamEditTextV2 extends androidx.appcompat.widget.AppCompatTextView implements ToastAction {
    private  final List<String> mTypingTexts = new ArrayList<>();
    private volatile int mTypingPosition = 0;
    private  volatile boolean isTyping = false;
    private volatile boolean isSend = false;


     /**
      * 20 ms per character, about 50 characters a second.
      */
     public static final long DURATION_PER_CHAR = 20; // 每个字符的基础dela
    // ms
    private String mTypingTextOld = null;
    private volatile int mTypingGeneration = 0;

    public StreamEditTextV2(@NonNull Context context) {
        super(context);
     }

    public StreamEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
     }

    public StreamEditTextV2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
     }



    /**
     * Posted after every tick, including ones that only finish a segment.
     */
    private void scrollToBottom() {
        RxBus.get().post("refresh",new RefreshEvent("SCROLL_BOTTOM"));
     }

    /**
     * Starts whenever idle with a non-empty queue. isSend and the position are not consulted.
     */
    public synchronized void setTypingText(String text) {
         mTypingTexts.add(text);
        Logger2.log("setTypingText size: " + mTypingTexts.size() + ", text: " + text);
        // 检查是否需要开始打字动画
        if (!isTyping() && !mTypingTexts.isEmpty())
        {
             post(new Runnable() {
                @Override
                public void run() {
                    startTypingAnimation(StreamEditTextV2.this);
                 }
             });
         }

     }

    private synchronized void startTypingAnimation(final TextView textView) {
        // The empty check is needed because get(mTypingPosition) on an empty list throws
        // IndexOutOfBoundsException.
        if (isTyping || mTypingTexts.isEmpty()) return;
        isTyping = true;
        textView.postDelayed(new Runnable() {
            int currentIndex = 0;
            final int generation = mTypingGeneration;
            String text = mTypingTexts.get(mTypingPosition);

            // Moves to the next queued segment if any. Otherwise it clears isTyping and notifies
            // the listener.
            private void TypingFinish() {
                if (mTypingPosition < mTypingTexts.size() - 1) {
                    mTypingPosition++;
                    currentIndex = 0;
                    text = mTypingTexts.get(mTypingPosition);
                    textView.postDelayed(this, DURATION_PER_CHAR);
                } else {
                    // 全部显示完毕
                    mTypingPosition++;
                    isTyping = false;
                    Logger2.log("finish");
                    if (mOnStreamListener != null) {

                        mOnStreamListener.onClose();
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                if (generation != mTypingGeneration) return;

                // Only empty segments are skipped here. A repeated segment is typed again.
                if (StringUtil.isEmpty(text)) {
                    TypingFinish();
                } else {
                    if (currentIndex < text.length()) {
                        Logger2.log("currentIndex = " + currentIndex + ";text = " + text.charAt(currentIndex));
                        // Rebuilt from the view's current text plus one character, so earlier text
                        // stays.
                        String result = textView.getText().toString() + text.charAt(currentIndex);
                        // A fence at index 0 is not coloured because of the > 0 test.
                        int startIndex = result.indexOf("```");

                        // 如果找到了"```"，改变其之后字符串的颜色
                        if (startIndex > 0) {

                            // With one fence the span runs to the end. With two it ends just
                            // before the last fence.
                            int secondIndex = result.lastIndexOf("```");
                            // 判断是否需要设置颜色的文本段落
                            if (startIndex == secondIndex) {
                                secondIndex = result.length();
                            }

                            List<String> list = new ArrayList<>();
                            String subText01 = result.substring(startIndex,secondIndex);
                            List<TextColorSizeHelper.SpanInfo> spanInfoList = new ArrayList<>();
                            spanInfoList.add(new TextColorSizeHelper.SpanInfo(subText01, ScreenUtils.dp2px(getContext(), 16.0F), Color.parseColor("#43B478"), new ClickableSpan() {
                                @Override
                                public void onClick(@NonNull View widget) {

                                    // 在这里处理点击事件
                                    ClipboardHelper.getInstance(getContext()).copyWithToastPermission(getContext(), subText01);
                                    showToast("复制成功");
                                }
                            }, false, false));
                            textView.setText( TextColorSizeHelper.getTextSpan(getContext(), result,spanInfoList));
                        } else {
                            textView.setText(result);

                        }
                        currentIndex++;
                        textView.postDelayed(this, DURATION_PER_CHAR);
                     } else {

                        // mTypingTextOld is never updated in this variant.
                        TypingFinish();
                    }
                }
                // 每次更新文本后，发送滚动到底部的事件
                scrollToBottom();
            }

         }, DURATION_PER_CHAR);
     }

    public void setSend(boolean send) {
        isSend = send;
     }

    public void setOnStreamListener(OnStreamListener onStreamListener) {
        mOnStreamListener = onStreamListener;
     }

    private OnStreamListener mOnStreamListener;


    public boolean isSend() {
        return isSend;
     }


    public boolean isTyping() {
        return isTyping;
     }

    public void setTyping(boolean typing) {
        isTyping = typing;
     }

    /**
     * Resets the queue and flags. The view's text is kept.
     */
    public void clearTypingText() {

        mTypingGeneration++;
        mTypingTexts.clear();
        mTypingPosition = 0;
        isTyping = false;
        isSend = true;
        mTypingTextOld = null;
    }

    public String getMMainText() {
        return getText()!=null?getText().toString():"";
    }

    public interface OnStreamListener {

        default void onFailed() {

        }

        default void onClose() {

        }
    }

}
