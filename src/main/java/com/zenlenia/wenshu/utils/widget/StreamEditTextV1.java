package com.zenlenia.wenshu.utils.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ImageSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.ClipboardHelper;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

/**
 * 以逐字打字的方式显示分段传入的文本
 */
public class StreamEditTextV1 extends AppCompatTextView {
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

    /**
     * The typing runnable now posted, so clearTypingText can remove it.
     */
    private Runnable mTypingRunnable;

    /**
     * Holds only the typed characters, without the copy button, so copying and getMMainText return
     * the plain content.
     */
    private final StringBuilder mPureText = new StringBuilder();

    public StreamEditTextV1(@NonNull Context context) {
        super(context);
    }

    public StreamEditTextV1(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public StreamEditTextV1(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public interface OnStreamListener {
        default void onClose() {
        }

        default void onFailed() {
        }
    }

    @SuppressLint("SetTextI18n")
    private void appendCopyResultButton() {
        // 使用 SpannableStringBuilder 来构建文本和图标
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder(getText());

        // 添加空格作为间距
        spannableBuilder.append("  ");

        // 创建图标
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.icon_deep_main_copy);
        if (drawable != null) {
            // 设置图标大小
            int iconSize = (int) (getTextSize() * 1.2f);
            drawable.setBounds(0, 0, iconSize, iconSize);
            // 创建 ImageSpan
            ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BOTTOM);
            // This single space is drawn as the icon.
            spannableBuilder.append(" ", imageSpan, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 添加文本
        int textStart = spannableBuilder.length();
        spannableBuilder.append("复制结果");

        // 设置文字的可点击区域
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // 复制到剪贴板
                ClipboardHelper.getInstance(getContext()).copyWithPermission(getContext(), mPureText.toString());
                GravityEngineAutoTrackHelper.trackViewOnClick(widget, "");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(Color.RED);  // 设置点击区域颜色
                ds.setUnderlineText(false); // 去除下划线
            }
        };

        // 应用 ClickableSpan 到文本的指定部分
        spannableBuilder.setSpan(clickableSpan, textStart, textStart + 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 设置带有图标和文字的复制按钮
        setMovementMethod(LinkMovementMethod.getInstance());
        setText(spannableBuilder);
    }

    private synchronized void startTypingAnimation(final StreamEditTextV1 textView) {
        if (isTyping)
            return;

        isTyping = true;

        // A single anonymous runnable types every queued chunk, reposting itself every 50 ms until
        // the queue is drained.
        postDelayed(mTypingRunnable = new Runnable() {
            int currentIndex = 0;
            String text = mTypingTexts.get(mTypingPosition);

            private void TypingFinish() {
                if (mTypingPosition < (mTypingTexts.size() - 1)) {
                    mTypingPosition++;
                    currentIndex = 0;
                    text = mTypingTexts.get(mTypingPosition);
                    StreamEditTextV1.this.postDelayed(this, DURATION_PER_CHAR);
                } else {
                    mTypingPosition++;
                    isTyping = false;
                    if (mOnStreamListener != null) {
                        mOnStreamListener.onClose();
                    }
                }
            }

            @SuppressLint("SetTextI18n")
            @Override
            public void run() {
                // A null chunk is skipped. An empty string types nothing and then becomes
                // mTypingTextOld.
                if (text == null) {
                    TypingFinish();
                } else if (currentIndex < text.length()) {
                    String value = String.valueOf(text.charAt(currentIndex));
                    mPureText.append(value);
                    // append keeps earlier text and spans in place.
                    textView.append(value);
                    currentIndex++;
                    StreamEditTextV1.this.postDelayed(this, DURATION_PER_CHAR);
                } else {
                    // 当前文本打完，记录并切换下一段
                    // 记录历史数据
                    mTypingTextOld = text;
                    TypingFinish();
                }
            }
        }, DURATION_PER_CHAR);
    }

    /* ================= 对外 ================= */

    public synchronized void setTypingText(String text) {
        mTypingTexts.add(text);
        // Posted to the view's thread. startTypingAnimation checks isTyping again, so several
        // quick calls start only one animation.
        if (!isTyping)
            post(() -> startTypingAnimation(StreamEditTextV1.this));
    }

    public String getMMainText() {
        return mPureText.toString();
    }

    public void clearTypingText() {
        // A segment still being typed stops here, so no old characters follow the cleared text.
        removeCallbacks(mTypingRunnable);
        mTypingTexts.clear();
        mTypingPosition = 0;
        isTyping = false;
        isSend = true;
        mTypingTextOld = null;
        // View text and mPureText are cleared together so that copying matches what is shown.
        mPureText.setLength(0);
        setText("");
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

}
