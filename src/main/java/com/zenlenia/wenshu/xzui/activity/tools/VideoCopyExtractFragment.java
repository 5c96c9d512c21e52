package com.zenlenia.wenshu.xzui.activity.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.hwangjr.rxbus.RxBus;
import com.zenlenia.wenshu.utils.SPUtils;
import app.callback.ItemClickListener;
import app.callback.CodeMessageCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.manager.bean.LocalMusic;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.clipboard.MediaDurationUtil;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.fragment.BaseLoadingFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lets a logged-in VIP user pick one video and transcribes it with RecordTrans. The text is shown
 * in ExtractResultActivity, and each path's result is cached through SpUtils under historyKey.
 */
public class VideoCopyExtractFragment extends BaseLoadingFragment {
  private LinearLayout choiceLayout, addLayout;
  private TextView nameText, durationText;
  private View addView, choiceView, sureView;
  private Mp3Info mp3Info;
  String currentLink;
  /**
   * Overwritten by the remote recognizer count on every save; 10 applies only until then.
   */
  private static int maxHistory = 10;
  /**
   * Reloaded from storage on each 1000 message. saveHistory appends to this copy, so the load must
   * come first.
   */
  String historyJson = "[]";
  String extractedContent;
  boolean failed = false;
  private String selectedPath;

  private void initViews(View v) {
    addLayout = v.findViewById(R.id.m_add_ll);
    choiceLayout = v.findViewById(R.id.m_choice_ll);
    nameText = v.findViewById(R.id.m_name_tv);
    durationText = v.findViewById(R.id.m_time_tv);
    // addView and choiceView refer to the same views as addLayout and choiceLayout.
    addView = v.findViewById(R.id.m_add_ll);
    choiceView = v.findViewById(R.id.m_choice_ll);
    sureView = v.findViewById(R.id.m_sure_tv);
    addView.setOnClickListener(this::onAddClick);
    choiceView.setOnClickListener(this::onChoiceClick);
    sureView.setOnClickListener(this::onSureClick);
  }

  private void onSureClick(View view) {
    if (TextUtils.isEmpty(selectedPath)) {
      showToast("请先选择视频");
      return;
    }
    // Message 1000 checks the history cache before any transcription starts.
    Message message = new Message();
    message.what = 1000;
    message.obj = selectedPath;
    handler.sendMessage(message);
  }

  ArrayList<Media> selectedMedia;
  String pendingText;

  /**
   * Keeps only the newest entries. With a limit of 3 and 3 stored, adding one removes index 0, the
   * oldest. A limit of 0 or less leaves the array empty.
   */
  private void saveHistory(String link, String content) {
    maxHistory = AppConfigManager.getInstance().getRecognizerNumbers();
    try {
      JSONArray arr = new JSONArray(historyJson);
      JSONObject obj = new JSONObject();
      obj.put("link", link);
      obj.put("content", content);
      arr.put(obj);
      // 限制最大条数
      while (arr.length() > maxHistory) {
        arr.remove(0);
      }
      SPUtils.put(historyKey, arr.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private boolean processing = false;
  private String historyKey = "audioLinkData";

  private void startExtraction(String path) {
    // A missing file stops here, before the extraction limit check and the counter.
    if (FileUtil.isExist(path) == false) {
      showToast("文件不存在，或不支持");
      return;
    }
    // A true result stops the extraction before loading starts.
    if (Utils.limitToRemoveCopyExtraction(this)) {
      return;
    }
    showLoading("解析中...");
    // The outcome arrives in the callback built in initRecordTrans, which also closes the loading
    // dialog.
    recordTrans.startRecordTrans(path, true);
  }

  private void onChoiceClick(View view) {
    onClick(view);
  }

  Handler handler =
      new Handler(
          new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {

              // A stored entry whose link matches after trimming is shown directly, with no new
              // transcription and no count increment.
              if (msg.what == 1000) {
                currentLink = (String) msg.obj;
                historyJson = (String) SPUtils.get(historyKey, "[]");
                try {
                  JSONArray arr = new JSONArray(historyJson);
                  JSONObject find = null;
                  for (int i = 0; i < arr.length(); i++) {
                    JSONObject obj = arr.getJSONObject(i);
                    String link = obj.getString("link");
                    if (currentLink.trim().equals(link.trim())) {
                      find = obj;
                      break;
                    }
                  }
                  if (find != null) {
                    String content = find.getString("content");
                    Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("content", content);
                    startActivity(intent);
                  } else {
                    startExtraction(currentLink);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              } else if (msg.what == 2000) {
                // Sent only after a successful transcription; extractedContent is set before the
                // message is sent.
                Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("content", extractedContent);
                startActivity(intent);
              }

              return false;
            }
          });

  private void initRecordTrans() {
    recordTrans =
        new RecordTrans(
            getActivity(),
            new CodeMessageCallback() {
              @Override
              public void onResult(int type, String text) {
                // Loading is hidden for every type, including ones not handled below.
                hideLoading();
                if (type == 3) {
                  showToast(text);
                } else if (type == 2) {
                  if (!TextUtils.isEmpty(text)) {
                    // 去除所有形如 [xxx] 或 [x] 的内容
                    text = text.replaceAll("\\[[^\\]]+\\]", "");
                  }
                  // 累加提取次数
                  SPUtils.put(
                      "RemoveCopyExtraction",
                      ((Integer) SPUtils.get("RemoveCopyExtraction", 0)).intValue() + 1);
                  // Saved before the result is shown, so selecting the same path again hits the
                  // cache.
                  saveHistory(currentLink, text);
                  extractedContent = text;
                  handler.sendEmptyMessage(2000);
                } else if (type == 4) {
                  failed = true;
                  showToast(text);
                }
              }
            });
  }

  RecordTrans recordTrans;

  private void onClick(View v) {
    switch (v.getId()) {
      case R.id.m_add_ll:
      case R.id.m_choice_ll:
        // Checks run in the order login, storage permission, VIP. Only VIP users reach the picker.
        if (!UserProfile.getInstance().isLoggedIn()) {
          Utils.goLogin(requireActivity());
          return;
        }
        if (!PermissionUtils.checkPermission(
            getActivity(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
          ArrayList<String> tips = new ArrayList<>();
          tips.add("存储权限用于获取手机存储里的媒体等文件，用户可选择上传");
          ArrayList<String> per = new ArrayList<>();
          per.add("android.permission.MANAGE_EXTERNAL_STORAGE");
          Utils.goPermission(getActivity(), tips, per);
          return;
        }
        if (VipStatusChecker.getInstance().isVip()) {
          Intent intent = new Intent();
          intent.setClass(requireContext(), PickerActivity.class);
          intent.putExtra("select_mode", 102);
          intent.putExtra("max_select_count", 1);
          // Request code 66 is matched in onActivityResult.
          startActivityForResult(intent, 66);
        } else {
          // A true result from the double-click check drops the tap without showing the dialog
          // again.
          if (Utils.isFastDoubleClick(500)) {
            return;
          }
          Utils.showTip(
              getActivity(),
              "使用此功能需要开通VIP会员!",
              "取消",
              "开通",
              new ItemClickListener() {
                @Override
                public void onItemsClick(int index) {
                  if (index == 1) {
                    startActivity(new Intent(getActivity(), ChargeActivity.class));
                  }
                }
              });
        }
        break;
    }
  }

  private void onAddClick(View v) {
    onClick(v);
  }

  @SuppressLint("SetTextI18n")
  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (requestCode == 66) {
      if (data != null) {
        selectedMedia = data.getParcelableArrayListExtra("select_result");
        // Only the first item is used. Its file name and duration replace the add prompt.
        if (selectedMedia.size() > 0) {
          selectedPath = selectedMedia.get(0).path;
          nameText.setText(FileUtil.extractFileName(selectedPath));
          Long duration = MediaDurationUtil.getDuration(selectedPath);
          durationText.setText("时长：" + LocalMusic.formatTime(duration));
          choiceLayout.setVisibility(View.VISIBLE);
          addLayout.setVisibility(View.GONE);
        }
      }
    }
  }

  @Override
  @Nullable
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_extract_copy_video, null);
    // Paired with unregister in onDestroy.
    RxBus.get().register(this);
    initViews(v);
    initRecordTrans();
    return v;
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    RxBus.get().unregister(this);
  }
}
