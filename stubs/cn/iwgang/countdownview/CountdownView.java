// Stand-in for CountdownView: a text view counting down to zero, then telling its end listener.
package cn.iwgang.countdownview;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * This stub extends TextView and shows the time as plain text. The library's CountdownView extends
 * View and draws the digits itself.
 */
public class CountdownView extends TextView {
    private boolean mShowDay;
    private boolean mShowHour = true;
    private boolean mShowMinute = true;
    private boolean mShowSecond = true;
    private boolean mShowMillisecond;
    private long mRemainTime;
    private CountDownTimer mTimer;
    private OnCountdownEndListener mOnCountdownEndListener;

    public CountdownView(Context context) {
        this(context, null);
    }

    /**
     * Attributes reach TextView only. The library's isShowDay, isShowHour and suffix attributes
     * are not read here, so the fields shown come from the defaults and dynamicShow.
     */
    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start(long millisecond) {
        stop();
        if (millisecond <= 0) {
            return;
        }
        updateShow(millisecond);
        mTimer = new CountDownTimer(millisecond, mShowMillisecond ? 10 : 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                updateShow(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                updateShow(0);
                if (mOnCountdownEndListener != null) {
                    mOnCountdownEndListener.onEnd(CountdownView.this);
                }
            }
        };
        mTimer.start();
    }

    public void stop() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
    }

    public void dynamicShow(DynamicConfig config) {
        if (config.isShowDay != null) mShowDay = config.isShowDay;
        if (config.isShowHour != null) mShowHour = config.isShowHour;
        if (config.isShowMinute != null) mShowMinute = config.isShowMinute;
        if (config.isShowSecond != null) mShowSecond = config.isShowSecond;
        if (config.isShowMillisecond != null) mShowMillisecond = config.isShowMillisecond;
        updateShow(mRemainTime);
    }

    public void setOnCountdownEndListener(OnCountdownEndListener listener) {
        mOnCountdownEndListener = listener;
    }

    private void updateShow(long ms) {
        mRemainTime = ms;
        long day = ms / 86400000L;
        long hour = mShowDay ? ms % 86400000L / 3600000L : ms / 3600000L;
        long minute = mShowHour ? ms % 3600000L / 60000L : ms / 60000L;
        long second = ms % 60000L / 1000L;
        StringBuilder sb = new StringBuilder();
        String sep = "";
        if (mShowDay) sb.append(day).append("天");
        if (mShowHour) {
            sb.append(String.format(Locale.US, "%02d", hour));
            sep = ":";
        }
        if (mShowMinute) {
            sb.append(sep).append(String.format(Locale.US, "%02d", minute));
            sep = ":";
        }
        if (mShowSecond) sb.append(sep).append(String.format(Locale.US, "%02d", second));
        if (mShowMillisecond) sb.append(".").append(String.format(Locale.US, "%02d", ms % 1000L / 10L));
        setText(sb);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stop();
    }

    public interface OnCountdownEndListener {
        void onEnd(CountdownView cv);
    }
}
