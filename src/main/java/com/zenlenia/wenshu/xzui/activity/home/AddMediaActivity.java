package com.zenlenia.wenshu.xzui.activity.home;

import android.content.Intent;
import android.media.MediaPlayer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.PickerActivity;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.AudioPlayer;
import com.zenlenia.wenshu.manager.bean.LocalMusic;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.ui.adapter.Mp3ListAdapter;
import com.zenlenia.wenshu.ui.dialog.ConfirmDialog;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;

import util.DurationUtil;

import app.callback.StatusListener;

import java.util.ArrayList;
import java.util.List;

import androidx.annotation.Nullable;

/**
 * Lists local MP3s with a search filter and lets the user import one. When type is not "video", a
 * video can be picked instead. The chosen Mp3Info is posted on the RxBus tag "refresh" as an
 * "update_audio" RefreshEvent, and the screen closes.
 */
public class AddMediaActivity extends AudioBaseActivity implements MediaPlayer.OnCompletionListener,
        MediaPlayer.OnPreparedListener {

    Mp3ListAdapter adapter;
    private EditText searchEditText;
    private View backView;
    private LinearLayout rootLayout;
    private TextView titleTextView;
    private TextView rightTextView;
    private ListView audioListView;
    private TextView nextTextView;

    private View rightView;
    private View nextView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_list;
    }

    /**
     * Builds an Mp3Info from a picked file path. The activity finishes in both branches, so a file
     * over the limit closes the screen without posting any event.
     */
    private void importAudio(String url) {
        Mp3Info mp3Info = new Mp3Info();
        mp3Info.setTitle(FileUtil.extractFileName(url));
        mp3Info.setUrl(url);
        long duration = AudioPlayer.extractDuration(url);
        mp3Info.setDuration(duration);
        // The comparison is strict: a duration exactly equal to the configured maximum is
        // accepted.
        if (duration > AppConfigManager.getInstance().getMaxAudioToTextDuration()) {
            showToast("仅支持音频时长小于" + DurationUtil.format(AppConfigManager.getInstance().getMaxAudioToTextDuration()));
            finish();
            return;
        }
        RefreshEvent refreshEvent = new RefreshEvent("update_audio");
        refreshEvent.setMp3Info(mp3Info);
        refreshEvent.setTradeno("video");
        RxBus.get().post("refresh", refreshEvent);
        finish();
    }

    String type;

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);
        type = getIntent().getStringExtra("type");
        titleTextView.setText("导入音频");
        rightTextView.setText("选择视频");
        rightTextView.setTextColor(ContextCompat.getColor(this, R.color.title_color));
        // When opened with type "video", the picker entry is hidden.
        if (type.equals("video")) {
            rightTextView.setVisibility(View.GONE);
        }
        // The full list stays in allAudios so that clearing the search can restore it.
        allAudios = LocalMusic.getMp3Infos(this);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterAudios();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        adapter = new Mp3ListAdapter(this);
        adapter.setItems(allAudios);
        adapter.setPlayListener(new StatusListener() {
            @Override
            public void onCode(int code) {
                Utils.ensureLogin(AddMediaActivity.this);
            }

            @Override
            public void onStatus(String url, boolean isPlay) {
                // isPlay is the row's current state. A playing row is paused; otherwise the url is
                // loaded and starts in onPrepared.
                if(isPlay){
                    AudioPlayer.pause();
                }else{
                    playAudio(url);
                }
            }
        });
        audioListView.setAdapter(adapter);
    }

    List<Mp3Info> allAudios = new ArrayList<>();

    List<Mp3Info> filteredAudios = new ArrayList<>();

    /**
     * This is a case-sensitive substring match on the file name. For example, "song" keeps
     * "mysong.mp3" but not "Song.mp3". An empty search shows the full list again.
     */
    private void filterAudios() {
        filteredAudios.clear();
        String search = searchEditText.getText().toString();
        if (StringUtil.isEmpty(search)) {
            adapter.setItems(allAudios);
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        } else {
            for (int i = 0; i < allAudios.size(); i++) {
                if (allAudios.get(i).getFileName().contains(search)) {
                    filteredAudios.add(allAudios.get(i));
                }
            }
            adapter.setItems(filteredAudios);
            // Positions in the filtered list differ from the full one, so an old selected index
            // would point at a different row.
            adapter.setSelectedPosition(-1);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 66: media picker request
        if (requestCode == 66 && data != null) {
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia.size() > 0) {
                currentUrl = selectedMedia.get(0).path;
                importAudio(currentUrl);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // Every control except back requires login. When ensureLogin returns false, the click is
        // only tracked.
        if (v.getId() != R.id.m_back_iv
                && !Utils.ensureLogin(this)) {
            GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            return;
        }
        if (v.getId() == R.id.m_back_iv) {
            onBackPressed();
        } else if (v.getId() == R.id.m_right_tv) {
            Intent intent = new Intent();
            intent.setClass(this, PickerActivity.class);
            intent.putExtra("select_mode", 102);
            // At most one item can be picked. The result comes back to onActivityResult under
            // request code 66.
            intent.putExtra("max_select_count", 1);
            startActivityForResult(intent, 66);
        } else if (v.getId() == R.id.m_next_tv) {
            Mp3Info mp3Info = adapter.getSelectedItem();
            if (mp3Info == null) {
                ConfirmDialog dialog = new ConfirmDialog(this);
                dialog.setTitleText("出错了");
                dialog.setMessage("请先选择音频，然后才可以进入下一步！");
                dialog.setPositiveButton("知道了", 0, 0, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    }
                });
                dialog.show();
            } else {
                // This applies the same duration limit as importAudio. Here the screen stays open,
                // so another entry can be chosen.
                if (mp3Info.getDuration() > AppConfigManager.getInstance().getMaxAudioToTextDuration()) {
                    showToast("仅支持音频时长小于" + DurationUtil.format(AppConfigManager.getInstance().getMaxAudioToTextDuration()));
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                if (StringUtil.isEmpty(mp3Info.getTitle())) {
                    // An untitled entry takes its file name without the extension, e.g.
                    // "track01.mp3" becomes "track01".
                    mp3Info.setTitle(FileUtil.getFileNameNoEx(mp3Info.getFileName()));
                }
                RefreshEvent refreshEvent = new RefreshEvent("update_audio");
                refreshEvent.setMp3Info(mp3Info);
                refreshEvent.setTradeno("video");
                RxBus.get().post("refresh", refreshEvent);
                finish();
            }
        }
        GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        // The player is released after each track ends, so the next play loads it again.
        AudioPlayer.release();
    }

    private void playAudio(String url) {
        AudioPlayer.load(url, this, this);
    }

    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }

    @Override
    protected void onDestroy() {
        // A redirecting destroy skips releasing the player.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        AudioPlayer.release();
    }


    private void bindViews(View view) {
        rootLayout = view.findViewById(R.id.m_root_ll);
        titleTextView = view.findViewById(R.id.m_title_tv);
        rightTextView = view.findViewById(R.id.m_right_tv);
        audioListView = view.findViewById(R.id.m_audio_lv);
        nextTextView = view.findViewById(R.id.m_next_tv);
        searchEditText = view.findViewById(R.id.m_input_et);
        backView = view.findViewById(R.id.m_back_iv);
        rightView = view.findViewById(R.id.m_right_tv);
        nextView = view.findViewById(R.id.m_next_tv);
        // Each listener routes to onClick, which decides by view id.
        backView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        rightView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        nextView.setOnClickListener(v -> {
            onClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
