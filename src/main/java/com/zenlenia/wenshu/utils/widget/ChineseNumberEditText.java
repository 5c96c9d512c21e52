package com.zenlenia.wenshu.utils.widget;

import action.ToastAction;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.appcompat.widget.AppCompatEditText;

import com.github.stuxuhai.jpinyin.ChineseHelper;
import com.zenlenia.baseutils.utils.PhoneUtils;

public class ChineseNumberEditText extends AppCompatEditText implements ToastAction {

    OnEditListener onEditListener;
    public ChineseNumberEditText(Context context) {
        super(context);
        init();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChineseNumberEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }
    private float mLastTouchY;
    private int mTouchSlop;

    /**
     * A negative delta means the finger moved up, which scrolls the content down. So it needs
     * canScrollDown. A zero delta never consumes.
     */
    public static boolean shouldConsumeVerticalDrag(float mDeltaY, boolean canScrollUp, boolean canScrollDown) {
        if (mDeltaY < 0) {
            return canScrollDown;
        } else if (mDeltaY > 0) {
            return canScrollUp;
        }
        return false;
    }

    /**
     * Keeps the parent from stealing vertical drags while this field can still scroll. It hands
     * the drag back once the text hits its top or bottom edge.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The slop is read on every down, so it follows the current context's
                // configuration.
                mLastTouchY = event.getRawY();
                mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float mDeltaY = event.getRawY() - mLastTouchY;
                // mLastTouchY is not updated here, so small moves add up against the last anchor
                // until they pass the slop.
                if (Math.abs(mDeltaY) < mTouchSlop) {
                    // 未达到滑动的最小距离时不进行后续处理
                    return super.onTouchEvent(event);
                }
                boolean value = shouldConsumeVerticalDrag(
                        mDeltaY,
                        canScrollVertically(-1),
                        canScrollVertically(1)
                );
                // When this is false, the parent may intercept and scroll instead.
                getParent().requestDisallowInterceptTouchEvent(value);
                mLastTouchY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Always releases the parent so the next gesture starts unlocked.
                getParent().requestDisallowInterceptTouchEvent(false);
                break;
        }

        return super.onTouchEvent(event);
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (onEditListener!=null){
                    // Reports the full text length after the change, not the count of characters
                    // just inserted.
                    onEditListener.onLength(getText().toString().length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Keeps Chinese characters, digits, punctuation and symbols in order. It toasts once for every
     * rejected character, so three rejected characters show three toasts.
     */
    private String filterInputText(String input) {
        StringBuilder filteredString = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            if (ChineseHelper.isChinese(input.charAt(i))||
                    PhoneUtils.isNumeric(String.valueOf(input.charAt(i)))
                    ||PhoneUtils.isPunctuation(input.charAt(i))
                    ||PhoneUtils.isSymbol(input.charAt(i))
            ) {
                // 汉字、数字和标点符号
                filteredString.append(c);
            }else {
                toast("仅支持输入汉字，数字及标点符号");
            }
        }
        return filteredString.toString();
    }


    public void setOnEditListener(OnEditListener onEditListener) {
        this.onEditListener = onEditListener;
    }

    public interface OnEditListener{
        void onLength(int len);
    }
}
