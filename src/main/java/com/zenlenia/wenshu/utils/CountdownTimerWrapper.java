package com.zenlenia.wenshu.utils;

import android.os.CountDownTimer;

import com.zenlenia.baseutils.utils.TimeUtils;

import java.util.HashMap;

/**
 * Keeps a 10-second window per phone: restarting for the same phone within MAX_WINDOW_MS resumes
 * with the time left instead of starting over. Start times live only in this instance's timeMap.
 */
public class CountdownTimerWrapper {

  private long progress;
  private CountdownListener listener;
  private long millisInFuture;
  private final long countDownInterval;
  private final int MAX_WINDOW_MS = 10000; // 最大等待时间（毫秒）
  private CountDownTimer countDownTimer; // 用于控制倒计时的内部变量
  private final HashMap<String, Long> timeMap = new HashMap<>();
  public CountdownTimerWrapper(long millisInFuture, long countDownInterval) {
    this.millisInFuture = millisInFuture;
    this.countDownInterval = countDownInterval;
  }

  // 取消定时器
  public void cancelTimer() {
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }

  public CountdownListener getListener() {
    return listener;
  }

  public long getProgress() {
    return progress;
  }

  public void setListener(CountdownListener listener) {
    this.listener = listener;
  }

  // 设置进度，可以在需要的时候更新倒计时的进度
  public void setProgress(long progress) {
    this.progress = progress;
  }

  public void startTimer(CountdownListener listener,String phone) {
    this.listener = listener;
    // With an empty phone only the listener is replaced. No timer starts and nothing is saved.
    if (StringUtil.isEmpty(phone)){
      return;
    }
    SPUtils.put("CountdownTimerPhone", phone);
    Long startTime = timeMap.get(phone);
    long currentTime = TimeUtils.currentMillisLogged();
    long duration = millisInFuture;
    if (startTime == null) {
      timeMap.put(phone, currentTime);
    } else {
      long elapsedTime = currentTime - startTime; // 计算已过时间
      if (elapsedTime > MAX_WINDOW_MS) {
        timeMap.put(phone, currentTime);
      } else {
        // Example: restarting 3000 ms after the first start gives 10000 - 3000 = 7000 ms.
        duration = MAX_WINDOW_MS - elapsedTime; // 调整为剩余时间
      }
    }
    // 如果已有定时器运行，先取消
    cancelTimer();
    // 创建并启动新的倒计时器
    countDownTimer = new CountDownTimer(duration, countDownInterval) {
      @Override
      public void onTick(long millisUntilFinished) {
        progress = millisUntilFinished; // 更新进度
        // The listener field is read on each tick, so setListener takes effect on a running timer.
        if (CountdownTimerWrapper.this.listener!=null){
          CountdownTimerWrapper.this.listener.onProgress(millisUntilFinished); // 回调通知进度变化
        }
      }

      @Override
      public void onFinish() {
        // 当计时器结束时，调用监听器的方法
        if (CountdownTimerWrapper.this.listener != null) {
          CountdownTimerWrapper.this.listener.onCountdownEnd();
        }
      }
    }.start();
  }

  public long getProgress(String phone) {
    Long startTime = timeMap.get(phone);
    if (startTime == null) {
      return 0;
    }
    long currentTime = TimeUtils.currentMillisLogged();
    long elapsedTime = currentTime - startTime; // 计算已过时间
    if (elapsedTime > MAX_WINDOW_MS) {
      return 0;
    }
    long remainingMs = MAX_WINDOW_MS - elapsedTime;
    return remainingMs > 0? remainingMs : 0;
  }
  public void setProgress(String phone,long progress) {
    if (timeMap.containsKey(phone)){
      Long startTime = timeMap.get(phone);
      if (startTime == null) {
        startTime = TimeUtils.currentMillisLogged();
      }
      // Moves the stored start later by progress ms, which lengthens what getProgress(phone)
      // reports. With no entry the start becomes now + progress, so a progress of 2000 at once
      // reads 12000 ms.
      timeMap.put(phone, startTime + progress);
    }else {
      timeMap.put(phone,TimeUtils.currentMillisLogged() + progress);
    }
  }

  public interface CountdownListener {
    /**
     * The default is a no-op, so listeners need only implement onCountdownEnd.
     */
    default void onProgress(long progress){

    };
    void onCountdownEnd();
  }
}
