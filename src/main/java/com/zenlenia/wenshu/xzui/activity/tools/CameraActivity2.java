package com.zenlenia.wenshu.xzui.activity.tools;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Message;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import cn.gravity.android.aop.GravityEngineAutoTrackHelper;

import com.dmcbig.mediapicker.PickerActivity;
import com.dmcbig.mediapicker.entity.Media;
import com.zenlenia.baseutils.utils.ToastUtils;
import com.zenlenia.wenshu.R;
import com.zenlenia.wenshu.camera.CameraImageUtils;
import com.zenlenia.wenshu.camera.CameraPreview;
import com.zenlenia.wenshu.camera.OverCameraView;
import com.zenlenia.wenshu.manager.AppConfigManager;
import com.zenlenia.wenshu.manager.VipStatusChecker;
import com.zenlenia.wenshu.utils.CommonConfig;
import com.zenlenia.wenshu.utils.CommonSetting;
import com.zenlenia.wenshu.utils.PermissionUtils;
import com.zenlenia.wenshu.utils.Utils;
import com.zenlenia.wenshu.xzui.BaseActivity;
import com.zenlenia.wenshu.xzui.activity.CropActivity;
import com.zenlenia.wenshu.ui.dialog.CameraLimitDialog;

import app.callback.AgreementListener;
import app.callback.ItemClickListener;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import androidx.annotation.Nullable;

/**
 * Shows the back-camera preview and lets the user either take a photo or pick one image from the
 * album. Either way, the image path goes to CropActivity and this screen finishes. Non-members are
 * limited by a shared free-use counter that both paths check and raise.
 */
public class CameraActivity2 extends BaseActivity {

    private FrameLayout previewLayout;
    private ImageView takePhotoButton;
    private ImageView albumButton;
    private ImageView cancelButton;
    private ImageView confirmButton;
    private View takePhotoView;
    private View cancelView;
    private View albumView;
    private ImageView lightButton;
    private View confirmView;
    private View lightView;
    OverCameraView focusView;
    private byte[] photoData;
    private Camera camera;
    private boolean flashOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_camera;
    }

    @Override
    protected void initView() {
        setSystemBarStyle(false, false, false);
        bindViews(getWindow().getDecorView());
    }

    private void bindViews(View source) {
        previewLayout = source.findViewById(R.id.camera_preview_layout);
        albumButton = source.findViewById(R.id.album_button);
        takePhotoButton = source.findViewById(R.id.take_photo_button);
        lightButton = source.findViewById(R.id.light_button);
        cancelButton = source.findViewById(R.id.m_cancle_iv);
        confirmButton = source.findViewById(R.id.m_sure_iv);

        albumView = source.findViewById(R.id.album_button);
        takePhotoView = source.findViewById(R.id.take_photo_button);
        lightView = source.findViewById(R.id.light_button);
        cancelView = source.findViewById(R.id.m_cancle_iv);
        confirmView = source.findViewById(R.id.m_sure_iv);

        albumView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        takePhotoView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        lightView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        cancelView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
        confirmView.setOnClickListener(v -> {
            handleViewClick(v);
            GravityEngineAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void handleViewClick(View v) {
        int id = v.getId();
        if (id == R.id.album_button){
            if (!PermissionUtils.checkPermission(this, Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
                ArrayList<String> tips = new ArrayList<>();
                tips.add("存储权限用于获取图片及存储临时照片等，请同意授予权限!");
                ArrayList<String> permissionList = new ArrayList<>();
                permissionList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE);
                Utils.goPermission(this, tips, permissionList);
                return;
            }

            Utils.initSDCard();

            int freeNums = CommonSetting.instance().getCameraFreeNums();
            boolean isMember = VipStatusChecker.getInstance().isVip();
            int takePictureFreeTime = AppConfigManager.getInstance().getTakePictureFreeTime();
            // A non-member whose count has reached the configured limit sees the dialog first. Any
            // item click in it still proceeds, using the count read before the dialog opened. For
            // example, with a limit of 3 and a count of 3, the dialog shows, and after a click the
            // count becomes 4.
            if (!isMember && freeNums >= takePictureFreeTime){

                final CameraLimitDialog limitDialog = new CameraLimitDialog(this);
                limitDialog.setItemsClickListener(new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        pickMedia(freeNums);
                    }
                });
                limitDialog.show();
                return;
            }
            pickMedia(freeNums);
        }else if (id == R.id.take_photo_button){
            Utils.initSDCard();

            // While this flag is true, focusAt skips the camera autofocus call. Only cancel and
            // the focus overlay's confirm callback clear it again.
            isCapturing = true;

            // 防止重复点击
            if (Utils.isFastDoubleClick(1000)) {
                return;
            }
            // Only the JPEG callback is given. It swaps the controls to the confirm/cancel state,
            // disables the shutter and stops the preview, so the frame stays frozen until cancel
            // or confirm.
            camera.takePicture(null, null, null, (byte[] data, Camera camera) -> {

                lightButton.setVisibility(View.GONE);
                cancelButton.setVisibility(View.VISIBLE);
                albumButton.setVisibility(View.GONE);
                confirmButton.setVisibility(View.VISIBLE);
                takePhotoButton.setClickable(false);

                photoData = data;
                // The lambda parameter shadows the field, so the field is named through this.
                this.camera.stopPreview();
            });
        } else if (id == R.id.light_button){
            flashOn = !flashOn;
            // 闪光灯开启 / 关闭图标
            lightButton.setImageResource(flashOn ? 2131231210 : 2131231209);
            try {
                Camera.Parameters parameters = this.camera.getParameters();
                parameters.setFlashMode(flashOn ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF);
                this.camera.setParameters(parameters);
            }catch (Exception e){
                Toast.makeText(this, "该设备不支持闪光灯", Toast.LENGTH_SHORT).show();
            }

        } else if (id == R.id.m_cancle_iv){
            // Restores the controls hidden by the capture callback. The preview must be restarted
            // because the callback stopped it.
            lightButton.setVisibility(View.VISIBLE);
            cancelButton.setVisibility(View.GONE);
            albumButton.setVisibility(View.VISIBLE);
            confirmButton.setVisibility(View.GONE);
            takePhotoButton.setClickable(true);

            camera.startPreview();

            photoData = null; // 丢弃已拍摄的照片
            isCapturing = false; // 释放拍照标识
        } else if (id == R.id.m_sure_iv){

            // This is the same free-use gate as the album path. Here, passing it leads to
            // savePhoto.
            int freeNums = CommonSetting.instance().getCameraFreeNums();
            boolean isMember = VipStatusChecker.getInstance().isVip();
            int takePictureFreeTime = AppConfigManager.getInstance().getTakePictureFreeTime();
            if (!isMember && freeNums >= takePictureFreeTime){

                final CameraLimitDialog limitDialog = new CameraLimitDialog(this);
                limitDialog.setItemsClickListener(new ItemClickListener() {
                    @Override
                    public void onItemsClick(int position) {
                        savePhoto(freeNums);
                    }
                });
                limitDialog.show();
                return;
            }

            savePhoto(freeNums);
        }
    }

    String selectedImagePath;
    ArrayList<Media> selectedMedia;

    /**
     * Writes the captured bytes to a fixed Camera.jpg under the image path, replacing any earlier
     * capture. The counter is raised before the write, so it counts even when writing fails.
     */
    private void savePhoto(int freeNums) {

        String bmpName = CommonConfig.getImagePath()+"Camera.jpg";

        CommonSetting.instance().setCameraFreeNums(freeNums + 1);;

        File file = new File(bmpName);
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            out.write(photoData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Everything after this runs only if the stream was opened. If the file could not be
            // created, out stays null and the screen stays as it is.
            if (out != null) {
                try {
                    out.close();

                    // 旋转照片并保存到本地
                    Bitmap bmp = BitmapFactory.decodeFile(bmpName);
                    Bitmap resultBmp = CameraImageUtils.rotateBitmap(0, bmp);
                    CameraImageUtils.saveBitmap(resultBmp, bmpName);

                    lightButton.setVisibility(View.VISIBLE);
                    cancelButton.setVisibility(View.GONE);
                    albumButton.setVisibility(View.VISIBLE);
                    confirmButton.setVisibility(View.GONE);
                    takePhotoButton.setClickable(true);


                    Intent it = new Intent();
                    it.setClass(this, CropActivity.class);
                    it.putExtra("imagePath", bmpName);
                    startActivity(it);

                    finish();
                } catch (IOException e) {
                    // A failed close sets result 1 and leaves the activity open.
                    setResult(1);
                    e.printStackTrace();
                }
            }

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 66 must match the request code used in pickMedia. Only the first selected item is used.
        // A null intent shows the toast, and an empty list does nothing.
        if (requestCode == 66) {
            if (data != null) {
                selectedMedia = data.getParcelableArrayListExtra("select_result");
                if (selectedMedia.size() > 0){
                    selectedImagePath = selectedMedia.get(0).path;

                    Intent it = new Intent();
                    it.setClass(this, CropActivity.class);
                    it.putExtra("imagePath", selectedImagePath);
                    startActivity(it);

                    finish();
                }
            } else {
                ToastUtils.showToast(this, "视频文件出错，请重新选择文件！");
            }
        }
    }

    private void pickMedia(int freeNums){
        // Without a login it returns before launching the picker or raising the counter.
        if (!Utils.ensureLogin(this)) {
            return;
        }

        Intent intent = new Intent();
        intent.setClass(this, PickerActivity.class);
        intent.putExtra("select_mode", 100);
        intent.putExtra("max_select_count", 1);

        startActivityForResult(intent, 66);

        // The counter is raised as soon as the picker opens, whether or not the user then picks an
        // image.
        CommonSetting.instance().setCameraFreeNums(freeNums + 1);
    }


    @Override
    protected void onDestroy() {
        // When redirecting, the camera is neither released nor are handler callbacks cleared.
        if (isRedirecting()) {
            super.onDestroy();
            return;
        }
        super.onDestroy();
        if (null != camera){
            camera.release();
        }

        // Clearing the handler stops queued focus messages and timeouts from reaching the camera
        // after it is released.
        handler.removeCallbacks(focusTimeoutRunnable);
        handler.removeCallbacksAndMessages(null); // 清除所有消息和回调
    }

    private boolean isCapturing;
    private boolean isFocusing;
    private CameraPreview cameraPreview;

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        isFocusing = false;
        previewLayout.removeView(cameraPreview);
        previewLayout.removeView(focusView);
        if (null != camera){
            camera.release();
            camera = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The camera and both overlay views are created on every resume. The first automatic focus
        // is queued 1000 ms later.
        camera = Camera.open(Camera.CameraInfo.CAMERA_FACING_BACK);
        cameraPreview = new CameraPreview(this, camera);

        focusView = new OverCameraView(this);

        previewLayout.addView(cameraPreview);
        previewLayout.addView(focusView);

        handler.sendEmptyMessageDelayed(100, 1000);
    }

    /**
     * 选中区域触发一次聚焦动作
     */
    private void focusAt(float x, float y) {
        // 正在聚焦时不重复触发
        if (!isFocusing) {
            // This flag is set even when the camera is null or a capture is running. In that case
            // only the timeout below clears it, after 3000 ms.
            isFocusing = true;
            if (null != camera && !isCapturing) {
                focusView.autoFocus(camera, autoFocusCallback, x, y, new AgreementListener() {
                    @Override
                    public void onConfirm() {
                        isFocusing = false;
                        isCapturing = false;
                        // Each confirmed focus queues the next one 500 ms later, which keeps focus
                        // repeating while the screen is idle.
                        handler.sendEmptyMessageDelayed(100, 500); // 重新聚焦
                    }
                });
            }
            // Each call replaces the stored runnable, so a later removeCallbacks only cancels the
            // most recent timeout.
            focusTimeoutRunnable = () -> {
                // 聚焦超时处理，取消聚焦和聚焦框
                Toast.makeText(this, "自动聚焦超时,请调整合适的位置拍摄！", Toast.LENGTH_SHORT).show();
                isFocusing = false;
                focusView.setFoucuing(false);
                focusView.clearFocusFrame();
            };
            handler.postDelayed(focusTimeoutRunnable, 3000);
        }
    }

    private Handler handler=new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every message, whatever its what value, triggers a focus at this fixed point.
            // Returning false lets Handler.handleMessage run as well.
            focusAt(528, 1408);
            return false;
        }
    });
    private Runnable focusTimeoutRunnable;

    // 自动对焦回调函数
    private Camera.AutoFocusCallback autoFocusCallback = new Camera.AutoFocusCallback() {
        @Override
        public void onAutoFocus(boolean success, Camera camera) {
                // Success and failure are handled alike: the frame is cleared and the pending
                // timeout is cancelled.
                isFocusing = false;
                focusView.setFoucuing(false);
                focusView.clearFocusFrame();
                // 移除聚焦超时处理
                handler.removeCallbacks(focusTimeoutRunnable);
        }
    };

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // 对焦操作，传递点击的x和y坐标
            float touchX = event.getX();
            float touchY = event.getY();
            // Clearing the flag first means a tap always starts a new focus, even while one is
            // still running.
            isFocusing = false;
            focusAt(touchX, touchY);
        }
        return super.onTouchEvent(event);
    }

}
