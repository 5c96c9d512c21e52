package com.zenlenia.wenshu.xzui.activity.home;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;

import java.io.IOException;
import java.util.ArrayList;

public class AudioBaseActivity extends BaseActivity
        implements View.OnClickListener, SeekBar.OnSeekBarChangeListener, MediaPlayer.OnCompletionListener,
        MediaPlayer.OnErrorListener, MediaPlayer.OnPreparedListener {


    private static final int MSG_TOAST = 1;

    MediaPlayer mediaPlayer;

    ArrayList<Media> selectedMedia;

    private Toast toast;

    private TextView toastText;

    private ImageView toastIcon;

    protected ProgressDialog progressDialog2;

    protected String audioPath;
    protected String audioName;
    protected String currentUrl;


    /**
     * msg.obj must be a String for MSG_TOAST or the cast throws. Returning false lets
     * Handler.handleMessage run after this callback.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_TOAST:
                    Toast.makeText(AudioBaseActivity.this, (String) msg.obj, Toast.LENGTH_LONG).show();
                    break;
            }
            return false;
        }
    });

    protected boolean isLoading = false;

    protected boolean isPrepared = false;

    protected boolean isCompleted = false;


    /**
     * Stops, releases and nulls the player only while it is playing. A player that is not playing
     * is left as is here.
     */
    public void releaseMediaPlayer() {
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            // 释放MediaPlayer资源
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    @Override
    protected int getLayoutId() {

        return R.layout.activity_audio_base;
    }

    @Override
    protected void setPageTitle(String title) {
        TextView m_title_tv = (TextView) findViewById(R.id.m_title_tv);
        m_title_tv.setText(title);
    }

    protected void showWarningToast(String msg) {

        // One Toast and its view are shared with showSuccessToast. The icon is set on every call
        // because the shared view keeps the last one.
        if (toast == null) {
            toast = new Toast(this);
            View view = LayoutInflater.from(this).inflate(R.layout.smssdk_error_toast_layout, null);
            toastText = (TextView) view.findViewById(R.id.tvToast);
            toast.setView(view);
            toastIcon = (ImageView) view.findViewById(R.id.img_toast);
            // Centred, then moved up by 100dp, converted to pixels for this screen.
            toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this, -100));
        }
        toastIcon.setBackgroundResource(R.mipmap.warning);
        toastText.setText(msg);
        toast.show();

    }


    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(AudioBaseActivity.this, pClass));
    }

    public void openActivityWithBundle(Class<?> pClass, Bundle pBundle) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {
            intent.putExtras(pBundle);
        }
        startActivity(intent);
    }

    protected void onAudioReady() {

    }

    @Override
    protected void initView() {
        // Created eagerly. playUrl builds a fresh one if onError or releaseMediaPlayer has set
        // this to null.
        mediaPlayer = new MediaPlayer();

    }

    @Override
    public void onClick(View view) {

        int i = view.getId();
        if (i == R.id.m_back_iv) {
            onBackPressed();
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(view, "");
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {

    }

    @Override
    protected void onDestroy() {

        if (isRedirecting()) {
            super.onDestroy();
            return;
        }

        super.onDestroy();
        releaseMediaPlayer();
        // Runs after the player is released and clears every file under the temp path, not just
        // this screen's.
        FileUtil.delAllFile(CommonConfig.getTmpPath());
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            // Releasing and nulling here makes the next playUrl start from a new player. Returning
            // false makes MediaPlayer also call onCompletion after this.
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
            Toast.makeText(this, getString(R.string.play_error), Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The parameter shadows the field; this starts the player that finished preparing.
        mediaPlayer.start();
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int i, boolean b) {

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        GravityEngineAutoTrackHelper.trackViewOnClick(seekBar, "");
    }

    protected void playUrl(String url) {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            // reset() returns a reused player to the Idle state, which setDataSource requires.
            // Preparing is asynchronous, and playback starts in onPrepared.
            mediaPlayer.reset();
            mediaPlayer.setOnCompletionListener(this);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnErrorListener(this);
            mediaPlayer.setOnPreparedListener(this);
            mediaPlayer.setDataSource(url);

            mediaPlayer.prepareAsync();

        } catch (IOException e) {
        }

    }

    protected void showSuccessToast(String msg) {

        if (toast == null) {
            toast = new Toast(this);
            View view = LayoutInflater.from(this).inflate(R.layout.smssdk_error_toast_layout, null);
            toastText = (TextView) view.findViewById(R.id.tvToast);
            toast.setView(view);
            toastIcon = (ImageView) view.findViewById(R.id.img_toast);
            toast.setGravity(Gravity.CENTER, 0, Utils.dip2px(this, -100));
        }
        toastIcon.setBackgroundResource(R.mipmap.toast_success);
        toastText.setText(msg);
        toast.show();

    }
}
