package com.zenlenia.wenshu.xzui.activity.tools;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.baidu.ocr.sdk.BuildConfig;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.baseutils.utils.ToastUtils;
import app.callback.ItemClickListener;
import com.zenlenia.wenshu.camera.OcrClient;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.databinding.OcrFragmentBinding;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.activity.mine.ChargeActivity;
import com.zenlenia.wenshu.ui.fragment.BaseVBFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lets a logged-in VIP user pick one image, runs OcrHelper on it and opens ExtractResultActivity
 * with the recognized lines.
 */
public class ImageOcrFragment extends BaseVBFragment<OcrFragmentBinding> {
  private String recognizedText;

  private void openPicker() {
    Intent intent = new Intent();
    intent.setClass(requireContext(), PickerActivity.class);
    intent.putExtra("select_mode", 100);
    intent.putExtra("max_select_count", 1);
    // Request code 900 is matched in onActivityResult, where the picked items are read from
    // "select_result".
    startActivityForResult(intent, 900);
  }

  private void onSelectClick(View view) {
    // Tapping the background or the preview runs the same login, VIP and permission checks as the
    // add button.
    getBinding().addText.performClick();
  }

  /**
   * Checks run in the order login, VIP, storage permission. Each failed check redirects and
   * returns, so the picker opens only when all three pass.
   */
  private void checkAndPickImage(View view) {

    if (!UserProfile.getInstance().isLoggedIn()) {
      Utils.goLogin(requireActivity());
      return;
    }
    //判断会员
    if (!VipStatusChecker.getInstance().isVip()) {
      Utils.showTip(
          getActivity(),
          "使用此功能需要开通VIP会员!",
          "取消",
          "开通",
          new ItemClickListener() {
            @Override
            public void onItemsClick(int index) {
              // Index 1 is the "开通" button; "取消" does nothing.
              if (index == 1) {
                startActivity(new Intent(getActivity(), ChargeActivity.class));
              }
            }
          });
      return;
    }

    //检查存储权限-用于上传文件
    if (!PermissionUtils.checkPermission(
        requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
      ArrayList<String> tips = new ArrayList<>();
      tips.add("存储权限用于图片文字识别，以便用户进行选择图片上传!");
      ArrayList<String> per = new ArrayList<>();
      per.add("android.permission.MANAGE_EXTERNAL_STORAGE");
      Utils.goPermission(requireContext(), tips, per);
      return;
    }

    openPicker();
  }

  ArrayList<Media> selectedMedia;


  private void recognizeImage() {
    showLoading("识别中...");
    OcrClient.recognize(
        requireContext(),
        selectedMedia.get(0).path,
        new OcrClient.OcrCallback() {

          @Override
          public void onResult(String result) {
            if (BuildConfig.DEBUG) {
              Log.e("TAG", "onResult: " + result);
            }
            // 处理OCR结果
            try {
              JSONObject jsonObject = new JSONObject(result);
              JSONArray wordsResultArray = jsonObject.getJSONArray("words_result");
              // Reset first so a second recognition does not append to the previous text.
              recognizedText = "";
              for (int i = 0; i < wordsResultArray.length(); i++) {
                JSONObject wordsObject = wordsResultArray.getJSONObject(i);
                // No newline is added while the text is still empty, so the words "A" and "B" give
                // "A\nB" with no leading newline.
                if (StringUtil.isEmpty(recognizedText)) {
                  recognizedText += wordsObject.getString("words");
                } else {
                  recognizedText += "\n" + wordsObject.getString("words");
                }
              }
              dismissLoading();
              // A result that is only whitespace counts as nothing recognized.
              if (StringUtil.isEmptyTrim(recognizedText)) {
                ToastUtils.showToast(requireActivity(), "未识别到文案");
                return;
              }
              Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
              intent.putExtra("type", 1);
              intent.putExtra("content", recognizedText);
              startActivity(intent);
            } catch (JSONException e) {
              // A malformed response or a missing "words_result" only closes the loading dialog,
              // with no message.
              dismissLoading();
              e.printStackTrace();
            }
          }
        });
  }

  private void onPreviewClick(View view) {
    getBinding().addText.performClick();
  }

  @Override
  protected void initView() {
    getBinding().addText.setOnClickListener(v -> checkAndPickImage(v));
    getBinding().background.setOnClickListener(this::onSelectClick);
    getBinding().picture.setOnClickListener(this::onPreviewClick);
    getBinding()
        .extractButton.setOnClickListener(
            new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                  showToast("请选择图片");
                  return;
                }
                recognizeImage();
              }
            });
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // The result code is not checked. Any non-null data replaces the selection, and an absent
    // "select_result" leaves it null, which the extract button treats as no image.
    if (requestCode == 900 && data != null) {
      selectedMedia = data.getParcelableArrayListExtra("select_result");
      if (selectedMedia != null && !selectedMedia.isEmpty()) {
        getBinding().picture.setVisibility(View.VISIBLE);
        Glide.with(requireContext()).load(selectedMedia.get(0).path).into(getBinding().picture);
      }
    }
  }
}
