package com.zenlenia.wenshu.xzui.activity.tools;

import app.ui.binding.FragmentOcrBinding;

import android.Manifest;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.baidu.ocr.sdk.BuildConfig;
import com.bumptech.glide.Glide;
import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.camera.OcrClient;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.network.db.UserProfile;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.fragment.BaseVBFragment;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OCRFragment extends BaseVBFragment<FragmentOcrBinding> {
    private String recognizedText;
    ArrayList<Media> selectedMedia;

    /**
     * Sends the first selected image to OCR. Callers must ensure selectedMedia is non-empty; the
     * extract button checks this first.
     */
    private void recognizeImage() {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }
        showLoading("识别中...");
        OcrClient.recognize(requireContext(), selectedMedia.get(0).path, new OcrClient.OcrCallback() {
            @Override
            public void onResult(String result) {
                // Raw OCR output is logged only in debug builds.
                if (BuildConfig.DEBUG) {
                    Log.e("TAG", "onResult: " + result);
                }
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    final JSONArray words_result = jsonObject.getJSONArray("words_result");
                    // Lines are joined with "\n" and no separator comes before the first. For
                    // example, words "a", "b" give "a\nb". Leading empty words add no newline.
                    recognizedText = "";
                    for (int i = 0; i < words_result.length(); i++) {
                        JSONObject object = words_result.getJSONObject(i);
                        if (StringUtil.isEmpty(recognizedText)) {
                            recognizedText = recognizedText + object.getString("words");
                        } else {
                            recognizedText = recognizedText + "\n" + object.getString("words");
                        }
                    }
                    // Loading is hidden on both the success and the JSON-error paths.
                    hideLoading();

                    // A result made only of whitespace counts as nothing recognised.
                    if (StringUtil.isEmptyTrim(recognizedText)) {
                        ToastUtils.showToast(requireActivity(), "未识别到文案");
                    } else {
                        Intent intent = new Intent(getActivity(), ExtractResultActivity.class);
                        // Type 1 marks the text as coming from OCR for ExtractResultActivity.
                        intent.putExtra("type", 1); //OCR
                        intent.putExtra("content", recognizedText);
                        startActivity(intent);
                    }
                } catch (JSONException e) {
                    hideLoading();

                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the picker limited to one item. Request code 900 must match the check in
     * onActivityResult.
     */
    private void openImagePicker() {
        if (!Utils.ensureLogin(requireActivity())) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(requireContext(), PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);
        startActivityForResult(intent, 900);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked. Any return that carries data replaces the selection.
        if (requestCode == 900 && data != null) {
            if (!Utils.ensureLogin(requireActivity())) {
                return;
            }

            // This may set selectedMedia to null, and then the extract button asks for an image
            // again.
            selectedMedia = data.getParcelableArrayListExtra("select_result");
            if (selectedMedia != null && !selectedMedia.isEmpty()) {
                getBinding().pic.setVisibility(View.VISIBLE);
                Glide.with(requireContext()).load(selectedMedia.get(0).path).into(getBinding().pic);
            }
        }
    }


    @Override
    protected void initViews() {
        // Checks run in order: login, then VIP, then storage permission. The picker opens only if
        // all pass, and every branch records the click before returning.
        getBinding().add.setOnClickListener(v -> {
            if (!UserProfile.getInstance().isLoggedIn()) {
                Utils.goLogin(requireActivity());
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!VipStatusChecker.getInstance().isVip()) {
                Utils.showTip(getActivity(), "使用此功能需要开通VIP会员!", "取消", "开通", new OcrChargeListener(OCRFragment.this));
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (!PermissionUtils.checkPermission(requireContext(), Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> permissions = new ArrayList<>();
                permissions.add("存储权限用于图片文字识别，以便用户进行选择图片上传!");
                ArrayList<String> permList = new ArrayList<>();
                permList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(requireContext(), permissions, permList);
                GravityEngineAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            openImagePicker();
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });

        // The background and the preview forward to the add button, so they pass the same checks.
        getBinding().bg.setOnClickListener(view -> {
            getBinding().add.performClick();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });
        getBinding().pic.setOnClickListener(view -> {
            getBinding().add.performClick();
            GravityEngineAutoTrackHelper.trackViewOnClick(view);
        });

        getBinding().extract.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedMedia == null || selectedMedia.isEmpty()) {
                    showToast("请选择图片");
                    GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
                    return;
                }
                recognizeImage();
                GravityEngineAutoTrackHelper.trackViewOnClick(v, "");
            }
        });
    }
}
