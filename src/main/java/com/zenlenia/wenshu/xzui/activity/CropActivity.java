package com.zenlenia.wenshu.xzui.activity;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Point;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.hwangjr.rxbus.RxBus;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.ocr.ui.camera.CameraHelper;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.camera.OcrClient;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.SPUtils;
import com.zenlenia.wenshu.utils.StringUtil;
import com.zenlenia.wenshu.utils.rxbus.RefreshEvent;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.ui.dialog.LoadingDialog2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import me.jessyan.autosize.internal.CancelAdapt;
import me.pqpo.smartcropperlib.SmartCropper;
import me.pqpo.smartcropperlib.view.CropImageView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CropActivity extends BaseActivity implements CancelAdapt {

    public static final String CROP_TXT_KEY = "crop_txt";

    private LinearLayout rootLayout;

    private TextView titleView;

    private CropImageView cropImageView;

    private View backView, resetLayout, leftRotateLayout, rightRotateLayout, confirmView;


    LoadingDialog2 loadingDialog4;

    String imagePath;

    Bitmap bitmap;

    Point[] cropPoints;

    String tempText = "";

    private int calculateInSampleSize(BitmapFactory.Options options) {
        int sampleSize = 1;
        final int maxSize = 1000;

        // 获取图片的原始尺寸
        int width = options.outWidth;
        int height = options.outHeight;

        if (height > maxSize || width > maxSize) {
            if (height > width) {
                sampleSize = height / maxSize;
            } else {
                sampleSize = width / maxSize;
            }
        }

        if (sampleSize < 1) {
            sampleSize = 1;
        }
        return sampleSize;
    }

    private void handleClick(View view) {
        int id = view.getId();
        if (id == R.id.m_back_iv) {
            onBackPressed();
        } else if (id == R.id.m_reset_ll) {
            loadOriginalBitmap();
        } else if (id == R.id.m_left_rotate_ll) {
            rotateBitmap(-90);
            cropPoints = SmartCropper.scan(bitmap);
            cropImageView.setCropPoints(cropPoints);
            cropImageView.setImageToCrop(bitmap);
        } else if (id == R.id.m_right_rotate_ll) {
            rotateBitmap(90);
            cropPoints = SmartCropper.scan(bitmap);
            cropImageView.setCropPoints(cropPoints);
            cropImageView.setImageToCrop(bitmap);
        } else if (id == R.id.m_confirm_iv) {
            Bitmap cropped = cropImageView.crop();
            if (cropped != null) {
                final File cropFile = new File(CommonConfig.getCropPath());
                saveBitmap(cropped, cropFile);
                recognizeText();
            } else {
                ToastUtils.showToast(this, "");
            }
        }
    }

    private  void loadOriginalBitmap() {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        options.inSampleSize = calculateInSampleSize(options);
        options.inJustDecodeBounds = false;
        bitmap = BitmapFactory.decodeFile(imagePath, options);
        cropImageView.setAutoScanEnable(false);
        cropImageView.setImageToCrop(bitmap);
    }

    private void bindViews(View sourceView) {
        titleView = (TextView)sourceView.findViewById(R.id.m_title_tv);
        rootLayout = (LinearLayout)sourceView.findViewById(R.id.m_root_ll);
        cropImageView = (CropImageView)sourceView.findViewById(R.id.m_crop_iv);
        backView = sourceView.findViewById(R.id.m_back_iv);
        resetLayout = sourceView.findViewById(R.id.m_reset_ll);
        leftRotateLayout = sourceView.findViewById(R.id.m_left_rotate_ll);
        rightRotateLayout = sourceView.findViewById(R.id.m_right_rotate_ll);
        confirmView = sourceView.findViewById(R.id.m_confirm_iv);


        backView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        resetLayout.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        leftRotateLayout.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        rightRotateLayout.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        confirmView.setOnClickListener(v -> {
            handleClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void saveBitmap(Bitmap bitmap, File file) {
        try {
            FileOutputStream fos = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            fos.flush();
            fos.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    private void recognizeText() {

        if (!isFinishing()) {
            loadingDialog4.showDialog();
            CameraHelper.prepare(new Runnable() {
                @Override
                public void run() {
                    OcrClient.recognize(CropActivity.this, CommonConfig.getCropPath(), new OcrClient.OcrCallback() {
                        @Override
                        public void onResult(String result) {
                            try {
                                JSONObject jsonObject = new JSONObject(result);
                                // 获取 "words_result" 的值，即包含一个 JSONArray 对象
                                JSONArray wordsResultArray = jsonObject.getJSONArray("words_result");
                                // 清空上一次的识别结果
                                tempText = "";

                                // 遍历 JSONArray
                                for (int i = 0; i < wordsResultArray.length(); i++) {
                                    JSONObject wordsResultItem = wordsResultArray.getJSONObject(i);

                                    if (StringUtil.isEmpty(tempText)) {
                                        tempText += wordsResultItem.getString("words");
                                    } else {
                                        tempText += "\n" + wordsResultItem.getString("words");
                                    }
                                }
                                loadingDialog4.hideDialog();
                                RxBus.get().post("refresh", new RefreshEvent("camera_sysc"));

                                SPUtils.put(CROP_TXT_KEY, tempText);
                                finish();
                            } catch (JSONException e) {
                                loadingDialog4.hideDialog();
                                e.printStackTrace();
                            }
                        }
                    });
                }
            });
        }
    }

    public void rotateBitmap(int rotate) {
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        int bmpW2 = bitmap.getWidth() / 2;
        int bmpH2 = bitmap.getHeight() / 2;
        matrix.postTranslate(-bmpW2, -bmpH2);
        matrix.postRotate(rotate);
        matrix.postTranslate(bmpH2, bmpW2);

        Bitmap bmp = bitmap;
        Bitmap retBmp = Bitmap.createBitmap(bmp.getHeight(), bmp.getWidth(), Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(retBmp);
        canvas.drawBitmap(bitmap, matrix, null);
        bitmap.recycle();
        this.bitmap = retBmp;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_crop;
    }

    @Override
    protected void initView() {
        bindViews(getWindow().getDecorView());
        setSystemBarStyle(true, true, false);

        imagePath = getIntent().getStringExtra("imagePath");
        titleView.setText("");
        loadOriginalBitmap();

        loadingDialog4 = new LoadingDialog2(this, "");
    }

    @Override
    protected void onDestroy() {
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        if (loadingDialog4 != null) {
            loadingDialog4.hideDialog();
        }
    }
}
