package com.zenlenia.wenshu.ui.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenlenia.wenshu.utils.StringUtil;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.zenlenia.wenshu.utils.SPUtils;
import app.callback.ItemClickListener;
import app.callback.CodeMessageCallback;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.network.requests.bean.Mp3Info;
import com.zenlenia.wenshu.clipboard.ClipboardHelper;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.manager.AppConfigManager;
import action.ToastAction;
import com.zenlenia.wenshu.utils.FileUtil;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.RecordTrans;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.utils.widget.ChineseNumberEditText;
import com.zenlenia.wenshu.xzui.activity.home.AddMediaActivity;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Picks an audio file through AddMediaActivity, transcribes it and caches each result in prefs by
 * link, so a link seen before is shown without transcribing again.
 */
public class AudioToTextFragment extends Fragment
    implements ToastAction {
  private ImageView iv;
  private TextView tv;
  private ChineseNumberEditText resultTv;
  private TextView sizeTv;
  private View llAdd;
  private View copy;
  private View copyResult;

   private String audioLinkKey="audioLinkData";

  /**
   * Static, so all instances share it; saveLinkHistory overwrites it from RemoteConfig before each
   * trim.
   */
  private static int maxHistoryCount = 10;


  String linkHistoryJson = "[]";
  String currentLink;
  boolean hasError = false;
  RecordTrans recordTrans;
  String lastLink;
  LoadingDialog2 loadingDialog;

  // 1000: look up a cached result for the link, else transcribe it; 2000: show the new result
  Handler handler =
      new Handler(
          new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
              if (msg.what == 1000) {
                currentLink = (String) msg.obj;
                // saveLinkHistory appends to this snapshot, so it must be read here before a
                // transcription can finish.
                linkHistoryJson = (String) SPUtils.get(audioLinkKey,"[]");
                try {
                  JSONArray array = new JSONArray(linkHistoryJson);
                  JSONObject obj = null;
                  for (int i = 0; i < array.length(); i++) {
                    JSONObject jsonObj = array.getJSONObject(i);
                    String audioLink = jsonObj.getString("link");
                    // Links are compared trimmed, so the same path with stray spaces still hits
                    // the cache.
                    if (currentLink.trim().equals(audioLink.trim())) {
                      obj = jsonObj;
                      break;
                    }
                  }
                  if (obj != null) {
                    String result = obj.getString("content");
                    dismissLoading();
                    resultTv.setText(result);
                  } else {
                    // Only a cache miss reaches transcription, so a link is normally saved once
                    // and the history holds no duplicates.
                    startTranscribe(currentLink);
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
              } else if (msg.what == 2000) {
                dismissLoading();
                resultTv.setText(resultText);
              }
              return false;
            }
          });

  String resultText;

  /**
   * Stores the result under currentLink in the JSON array {"link","content"}, oldest first.
   */
  private void saveLinkHistory(String url, String result) {
    maxHistoryCount= AppConfigManager.getInstance().getRecognizerNumbers();
    try {
      JSONArray array = new JSONArray(linkHistoryJson);
      JSONObject newObj = new JSONObject();
      newObj.put("link", url);
      newObj.put("content", result);

      array.put(newObj);
      // Keep only the most recent entries
      while (array.length() > maxHistoryCount) {
        array.remove(0);
      }
      SPUtils.put(audioLinkKey,array.toString());
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  private void startTranscribe(String link) {
    boolean existFile = FileUtil.isExist(link);
    if (!existFile) {
      dismissLoading();
      showToast("文件不存在，或不支持");
      return;
    }
    // A true return stops the transcription before it starts.
    if (Utils.limitToRemoveCopyExtraction(this)) {
      dismissLoading();
      return;
    }
    recordTrans.startRecordTrans(link, true);
  }

  private void onCopyResultClick(View v) {
    onViewClick(v);
  }

  private void onAddClick(View v) {
    onViewClick(v);
  }

  private void dismissLoading() {
    if (loadingDialog != null) {
      loadingDialog.dismiss();
    }
  }

  private void bindViews(View view) {
    iv = view.findViewById(R.id.m_add_iv);
    tv = view.findViewById(R.id.m_audio_tv);
    resultTv = view.findViewById(R.id.m_result_tv);
    sizeTv = view.findViewById(R.id.m_size_tv);
    llAdd = view.findViewById(R.id.m_add_ll);
    copy = view.findViewById(R.id.m_copy_tv);
    copyResult = view.findViewById(R.id.m_copy_result_tv);

    llAdd.setOnClickListener(
        v -> {
          onAddClick(v);
        });
    copy.setOnClickListener(
        v -> {
          onCopyClick(v);
        });
    copyResult.setOnClickListener(
        v -> {
          onCopyResultClick(v);
        });
  }

  /**
   * Must run after bindViews, since the text watcher uses resultTv and sizeTv. It also creates the
   * loading dialog that onRefresh uses.
   */
  private void initRecordTrans() {
    loadingDialog = new LoadingDialog2(getActivity());
    recordTrans =
        new RecordTrans(
            getActivity(),
            new CodeMessageCallback() {
              @Override
              public void onResult(int code, String result) {
                dismissLoading();
                if (code == 3) {
                  showToast(result);
                } else if (code == 2) {
                  if (!TextUtils.isEmpty(result)) {
                    // Remove bracketed segments from the result
                    result = result.replaceAll("\\[[^\\]]+\\]", "");
                  }
                  int count = (int) SPUtils.get("RemoveCopyExtraction", 0);
                  // Counts successful transcriptions under the same key name as
                  // limitToRemoveCopyExtraction.
                  SPUtils.put("RemoveCopyExtraction", count + 1);
                  saveLinkHistory(currentLink, result);
                  resultText = result;
                  // The view is set from the handler's looper, not from the thread the callback
                  // runs on.
                  handler.sendEmptyMessage(2000);
                } else if (code == 4) {
                  hasError = true;
                  showToast(result);
                }
              }
            });

    resultTv.addTextChangedListener(
        new TextWatcher() {
          @Override
          public void beforeTextChanged(CharSequence cs, int start, int count, int after) {}

          @Override
          public void onTextChanged(CharSequence cs, int start, int before, int count) {
            // Length counts UTF-16 chars, so a character outside the BMP counts as 2.
            sizeTv.setText(resultTv.getText().toString().length() + "字");
          }

          @Override
          public void afterTextChanged(Editable editable) {}
        });
  }

  @Override
  @Nullable
  public View onCreateView(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_audio, null);
    bindViews(v);
    // The flag keeps a recreated view from registering the same instance twice on the bus.
    if (!busRegistered) {
      RxBus.get().register(this);
      busRegistered = true;
    }
    initRecordTrans();
    return v;
  }

  private void onCopyClick(View v) {
    onViewClick(v);
  }

  private void onViewClick(View v) {
    int id = v.getId();
    switch (id) {
      case R.id.m_add_ll:
        // Order of checks: storage permission, then login, then VIP. Only a VIP reaches
        // AddMediaActivity.
        if(!PermissionUtils.checkPermission(getActivity(), Manifest.permission.MANAGE_EXTERNAL_STORAGE))
        {
          ArrayList<String> message = new ArrayList<>();
          message.add("存储权限用于获取SD卡中的文件,视频等!");
          ArrayList<String> permissions = new ArrayList<>();
          permissions.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
          Utils.goPermission(getActivity(),message,permissions);
        }
        else {
          if (!UserProfile.getInstance().isLoggedIn()) {
            Utils.showTip(requireContext(), "您尚未登录，请先登录!", "取消", "登录", new ItemClickListener() {
              @Override
              public void onItemsClick(int position) {
                if (position == 1) {
                  Utils.goLogin(requireActivity());
                }
              }
            });
          } else if (VipStatusChecker.getInstance().isVip()) {
            Intent intent = new Intent(getActivity(), AddMediaActivity.class);
            // "video" is the same value onRefresh requires in the event's tradeno.
            intent.putExtra("type", "video");
            startActivity(intent);
          } else {
            // Ignores taps within 500 ms so the VIP dialog is not stacked.
            if (!Utils.isFastDoubleClick(500)) {
              Utils.showTip(
                  getActivity(),
                  "使用此功能需要开通VIP会员!",
                  "取消",
                  "开通",
                  new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                      if (position == 1) {
                        startActivity(new Intent(getActivity(), ChargeActivity.class));
                      }
                    }
                  });
            }
          }
        }
        break;

      case R.id.m_copy_result_tv:
      // Both copy buttons copy the same text, and an empty result only gives a hint.
      case R.id.m_copy_tv:
        {
          String content = resultTv.getText().toString();
          if (StringUtil.isEmpty(content)) {
            showToast("请先提取出结果!");
          } else {
            ClipboardHelper.getInstance(getActivity()).copyWithToastPermission(getActivity(), content);
          }
          break;
        }
      default:
        break;
    }
  }

  boolean busRegistered = false;

  @Subscribe(
      tags = {
        @Tag("refresh"),
      },
      thread = EventThread.MAIN_THREAD)
  public void onRefresh(RefreshEvent event) {
    if (event.type.equals("update_audio")) {
      Mp3Info audio = event.getMp3Info();
      String type = event.getTradeno();
      // Events of any other type are ignored, so nothing is looked up or shown for them.
      if (type.equals("video")) {
        iv.setImageResource(R.mipmap.icon_defult_music);
        tv.setText(audio.getTitle());
        loadingDialog.showDialogWithText("解析中...");
        Message msg = new Message();
        msg.what = 1000;
        msg.obj = audio.getUrl();
        handler.sendMessage(msg);
      }
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Pairs with the guarded register in onCreateView, so unregister runs only once.
    if (busRegistered) {
      RxBus.get().unregister(this);
      busRegistered = false;
    }
  }
}
