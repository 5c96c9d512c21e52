package com.zenlenia.wenshu.ui.fragment;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenlenia.baseutils.utils.ToastUtils;
import app.callback.TextCallback;
import app.callback.ItemClickListener;
import com.zenlenia.wenshu.callback.listener.TranscribeListener;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.clipboard.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RealTimeRecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.ui.dialog.LanguageDialog;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class RecordFragment extends Fragment {

    private ScreenReceiver screenReceiver;

    /**
     * The state names what the next record click does. start means the first click. pause means
     * recording is running and the next click pauses. resume means paused.
     */
    private enum RecordState {
        start, resume, pause
    }

    private TextView emptyText;
    private EditText recordText;
    private TextView copyLabel;
    private TextView sizeText;
    private TextView languageLabel;

    private Chronometer timer;//计时器
    /**
     * elapsedMillis sums all finished recording segments. startMillis marks the start of the
     * running segment.
     */
    private long elapsedMillis = 0;
    private long startMillis = 0;

    private ImageView recordIcon;

    private RecordState state;
    String recordedTime;  //记录录制时长
    boolean recordEnabled = true;

    private View copyView;//复制view
    private View languageView;//语言选择器view
    private View recordView;//录音点击view，开始/暂停

    RealTimeRecordTrans transcriber;

    //识别结果字符串，包含当前句子，非最终识别结果若每次都append会重叠
    StringBuilder recordedBuffer = new StringBuilder();


    public RecordFragment() {
        // Required empty public constructor
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_record, null);
        bindViews(view);
        setupRecorder();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (screenReceiver != null) {
            getActivity().unregisterReceiver(screenReceiver);
        }
    }

    private void onCopyClick(View view) {
        handleClick(view);
    }

    private void onLanguageClick(View view) {
        handleClick(view);
    }

    private void onRecordClick(View view) {
        handleClick(view);
    }

    private void handleClick(View v) {

        int id = v.getId();
        if (id == R.id.m_copy_tv) {
            ClipboardHelper
                    .getInstance(getActivity())
                    .copyWithToastPermission(getActivity(), recordText.getText().toString());
        } else if (id == R.id.m_language_ll) {
            LanguageDialog languageDialog = new LanguageDialog(getActivity());
            languageDialog.setOnChoiceListener(new TextCallback() {
                @Override
                public void onText(String language) {
                    languageLabel.setText(language);
                }
            });
            languageDialog.show();
        } else if (id == R.id.m_record_iv) {

            // Login is checked before VIP, so a logged-out user only ever sees the login prompt.
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.showTip(getActivity(), "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        // Position 1 is the second button ("登录" / "开通"). Position 0, cancel, just
                        // closes the tip.
                        if (position == 1) {
                            Utils.goLogin(getActivity());
                        }
                    }
                });
            } else if (!VipStatusChecker.getInstance().isVip()) {
                Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通", new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        if (position == 1) {
                            Utils.goCharge(getActivity());
                        }
                    }
                });
            } else {
                switch (state) {
                    case start:
                        // Both permissions are required. Otherwise the rationales in c are shown
                        // paired by index with the permissions in p, and recording does not start.
                        if (PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE) &&
                                PermissionUtils.checkPermission(getActivity(), Manifest.permission.RECORD_AUDIO)) {
                            startMillis = SystemClock.elapsedRealtime();
                            timer.setBase(SystemClock.elapsedRealtime()); //计时器清零
                            // This runs right after the base is set, so the difference is about 0
                            // ms. hour is then 0 and the format becomes "00:" followed by the
                            // chronometer text.
                            int hour = (int) ((SystemClock.elapsedRealtime() - timer.getBase()) / 1000 / 60);
                            timer.setBase(SystemClock.elapsedRealtime());
                            timer.setFormat("0" + String.valueOf(hour) + ":%s");
                            timer.start();
                            state = RecordState.pause;
                            recordIcon.setImageResource(R.mipmap.icon_record_pause);
                            isRecording = true;
                            transcriber.startRecord();
                        } else {
                            ArrayList<String> c = new ArrayList<>();
                            c.add("存储权限用于临时存储录音文件到sd卡");
                            c.add("录音权限用于记录声音,将声音实时转换为文本");
                            ArrayList<String> p = new ArrayList<>();
                            p.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                            p.add(Manifest.permission.RECORD_AUDIO);
                            Utils.goPermission(getActivity(), c, p);
                        }
                        break;
                    case resume:
                        // Shifting the base back by the time already recorded makes the
                        // chronometer continue. For example, 10 s recorded before pausing gives
                        // base = now - 10000, so it shows 00:10 and counts on.
                        startMillis = SystemClock.elapsedRealtime();
                        state = RecordState.pause;
                        timer.setBase(SystemClock.elapsedRealtime() - elapsedMillis);
                        timer.start();
                        recordIcon.setImageResource(R.mipmap.icon_record_pause);

                        // The timer resumes either way; transcription restarts only while
                        // recordEnabled is true.
                        if (recordEnabled) {
                            transcriber.startRecord();
                            isRecording = true;
                        }

                        break;
                    case pause:
                        // Adds the length of the segment that just ended. For example, 5000 ms
                        // already recorded plus a 3000 ms segment gives 8000.
                        elapsedMillis = (elapsedMillis + (SystemClock.elapsedRealtime() - startMillis));
                        timer.stop();
                        state = RecordState.resume;
                        // Snapshot of the displayed duration at the moment of pausing.
                        recordedTime = timer.getText().toString();
                        recordIcon.setImageResource(R.mipmap.icon_record_play);
                        transcriber.stopRecord();
                        isRecording = false;
                        break;
                }
            }

        }
    }

    private boolean isRecording = false;

    public boolean isRecording() {
        return isRecording;
    }

    /**
     * Transcriber callbacks post here, so text and views are updated on the thread that created
     * this handler. The codes match the listener below: 2000 partial, 1000 final, 3000 timeout.
     */
    Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(@NonNull Message msg) {
            switch (msg.what) {
                case 2000:
                    //非最终识别结果
                    String msgStr = (String) msg.obj;
                    emptyText.setVisibility(View.GONE);
                    recordText.setVisibility(View.VISIBLE);
                    copyLabel.setVisibility(View.VISIBLE);
                    sizeText.setVisibility(View.VISIBLE);
                    // A partial result is shown after the buffer but never stored. Each new
                    // partial therefore replaces the previous one instead of piling up.
                    recordText.setText(recordedBuffer.toString() + msgStr);
                    recordText.setSelection(recordText.getText().length());
                    break;
                case 1000:
                    //最终识别结果
                    String resultStr = (String) msg.obj;
                    emptyText.setVisibility(View.GONE);
                    recordText.setVisibility(View.VISIBLE);
                    copyLabel.setVisibility(View.VISIBLE);
                    sizeText.setVisibility(View.VISIBLE);
                    // Only final results become part of the kept text.
                    recordedBuffer.append(resultStr);
                    recordText.setText(recordedBuffer.toString());
                    recordText.setSelection(recordedBuffer.length());
                    break;
                // Same bookkeeping as a pause click, so the next record click takes the resume
                // branch.
                case 3000:
                    ToastUtils.showToast(getActivity(), "识别超时，请点击录音按钮继续识别");
                    elapsedMillis = (elapsedMillis + (SystemClock.elapsedRealtime() - startMillis));
                    timer.stop();
                    state = RecordState.resume;
                    recordedTime = timer.getText().toString();
                    recordIcon.setImageResource(R.mipmap.icon_record_play);
                    transcriber.stopRecord();
                    break;
            }
            return false;
        }

    });


    private void setupRecorder() {
        state = RecordState.start;//初始化状态

        //动态注册锁屏等广播
        screenReceiver = new ScreenReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        getActivity().registerReceiver(screenReceiver, filter);

        recordText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Counts every character shown, including the current partial result.
                sizeText.setText(recordText.getText().toString().length() + "字");
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //创建语音识别库
        transcriber = new RealTimeRecordTrans(getActivity(), new TranscribeListener() {
            @Override
            public void onPartialResult(String partialTxt) {
                Message msg = new Message();
                msg.what = 2000;
                msg.obj = partialTxt;
                handler.sendMessage(msg);
            }

            @Override
            public void onFinalResult(String resultTxt) {
                Message msg = new Message();
                msg.what = 1000;
                msg.obj = resultTxt;
                handler.sendMessage(msg);
            }

            @Override
            public void onTimeout(String s) {
                Message msg = new Message();
                msg.what = 3000;
                handler.sendMessage(msg);
            }
        });

    }

    private void bindViews(View view) {
        emptyText = (TextView) view.findViewById(R.id.m_empty_tv);
        recordText = (EditText) view.findViewById(R.id.m_record_et);
        copyLabel = (TextView) view.findViewById(R.id.m_copy_tv);
        sizeText = (TextView) view.findViewById(R.id.m_size_tv);
        languageLabel = (TextView) view.findViewById(R.id.m_language_tv);
        timer = (Chronometer) view.findViewById(R.id.m_time_tv);
        recordIcon = (ImageView) view.findViewById(R.id.m_record_iv);

        copyView = view.findViewById(R.id.m_copy_tv);
        languageView = view.findViewById(R.id.m_language_ll);
        recordView = view.findViewById(R.id.m_record_iv);

        copyView.setOnClickListener(v -> onCopyClick(v));
        languageView.setOnClickListener(v -> onLanguageClick(v));
        recordView.setOnClickListener(v -> onRecordClick(v));
    }

    public RealTimeRecordTrans getTranscriber() {
        return transcriber;
    }

    /**
     * Goes through the same click handling, including login and VIP checks. Does nothing before
     * the view is bound.
     */
    public void performRecordClick() {
        if (recordView != null) {
            recordView.performClick();
        }
    }

    //接收锁屏广播，在锁屏时做相应处理
    private class ScreenReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            //锁屏时暂停录音与计时
            if (Intent.ACTION_SCREEN_OFF.equals(intent.getAction())) {
                // Only acts while recording (state pause). A paused or never-started recorder is
                // left as is.
                if (state == RecordState.pause) {
                    elapsedMillis = (elapsedMillis + (SystemClock.elapsedRealtime() - startMillis));
                    timer.stop();
                    state = RecordState.resume;
                    recordedTime = timer.getText().toString();
                    recordIcon.setImageResource(R.mipmap.icon_record_play);
                    transcriber.stopRecord();
                }
            }
        }
    }
}
