package com.zenlenia.wenshu.utils.alphavideo;

import android.content.res.AssetFileDescriptor;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.opengl.Matrix;
import android.util.Log;
import android.view.Surface;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import androidx.annotation.RawRes;

/**
 * 用 android.media.MediaPlayer 循环静音播放 res/raw 视频资源到 GLSurfaceView，并通过自定义片段着色器实现背景抠除。
 *
 * 原理：MediaPlayer 把每一帧解码后写入 GL_OES_EGL_image_external 纹理（SurfaceTexture），
 * 片段着色器逐像素取 RGB 最大通道值：接近黑色的像素 Alpha 透明，其余像素保持原色显示，
 * 从而把黑色背景抠除，只显示视频主体。
 */
public class AlphaVideoPlayer implements GLSurfaceView.Renderer, MediaPlayer.OnCompletionListener,
        SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "AlphaVideoPlayer";

    private final GLSurfaceView mGLSurfaceView;
    private final IPlayerListener mListener;

    private final int mRawResId; // 视频raw 资源id

    private SurfaceTexture mSurfaceTexture;
    private MediaPlayer mMediaPlayer;

    private int mTexture = OpenGlUtils.NO_TEXTURE;
    private int mProgramId = OpenGlUtils.NO_TEXTURE;

    private int mUniformMatrix;
    private int mAttribPosition;
    private int mAttribTextureCoordinate;
    private int mUniformTexture;

    private final FloatBuffer glCubeBuffer;
    private final FloatBuffer glTextureBuffer;

    private int mSurfaceWidth;
    private int mSurfaceHeight;

    private final float[] mMatrix = new float[16];
    /**
     * Guarded by synchronized(this). It is set on the frame-available callback and cleared on the
     * GL thread.
     */
    private boolean updateSurface = false;

    /**
     * setEGLContextClientVersion must precede setRenderer, and a GLSurfaceView accepts setRenderer
     * only once, so each view can host only one player.
     */
    public AlphaVideoPlayer(GLSurfaceView glSurfaceView, @RawRes int rawResId, IPlayerListener listener) {
        mGLSurfaceView = glSurfaceView;
        mRawResId = rawResId;
        mListener = listener;

        // 支持 2.0 接口
        mGLSurfaceView.setEGLContextClientVersion(2);
        mGLSurfaceView.setRenderer(this);
        // Frames are drawn only when onFrameAvailable calls requestRender.
        mGLSurfaceView.setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);

        float[] cube = OpenGlUtils.CUBE;
        // Four bytes per float. glVertexAttribPointer needs a direct, native-order buffer.
        glCubeBuffer = ByteBuffer.allocateDirect(cube.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        glCubeBuffer.put(cube).position(0);

        float[] texture = OpenGlUtils.TEXTURE_NO_ROTATION;
        glTextureBuffer = ByteBuffer.allocateDirect(texture.length * 4)
                .order(ByteOrder.nativeOrder())
                .asFloatBuffer();
        glTextureBuffer.put(texture).position(0);

        Matrix.setIdentityM(mMatrix, 0);
    }

    private void configPlayer(final Surface surface) {
        // onSurfaceCreated can run again when the EGL context is recreated, so any earlier player
        // is released first.
        releaseMediaPlayer();
        try (AssetFileDescriptor afd = mGLSurfaceView.getResources().openRawResourceFd(mRawResId)) {
            if (afd == null) {
                Log.e(TAG, "configPlayer: raw resource not found");
                return;
            }
            mMediaPlayer = new MediaPlayer();
            mMediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
            mMediaPlayer.setSurface(surface);
            mMediaPlayer.setOnCompletionListener(this);
            // The video restarts by itself and plays muted.
            mMediaPlayer.setLooping(true);
            mMediaPlayer.setVolume(0, 0);
            mMediaPlayer.prepare();
            mMediaPlayer.start();
            if (mListener != null) {
                mListener.onPlayStart();
            }
        } catch (IOException e) {
            Log.e(TAG, "configPlayer: io error", e);
        } catch (Exception e) {
            // Failures are only logged. onPlayStart is not called, and nothing is retried.
            Log.e(TAG, "configPlayer: unexpected error", e);
        }
    }

    private void releaseMediaPlayer() {
        if (mMediaPlayer == null) {
            return;
        }

        // stop throws IllegalStateException in some player states. Swallowing it lets release
        // still run.
        try {
            mMediaPlayer.setOnCompletionListener(null);
            if (mMediaPlayer.isPlaying()) {
                mMediaPlayer.stop();
            }
        } catch (IllegalStateException ignored) {
        }
        mMediaPlayer.release();
        mMediaPlayer = null;
    }

    @Override
    public void onCompletion(MediaPlayer mp) {
        if (mListener != null) {
            mListener.onPlayFinish();
        }
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        synchronized (this) {
            if (updateSurface && mSurfaceTexture != null) {
                // updateTexImage must run on the GL thread with the context current. The transform
                // matrix is valid only after it returns.
                mSurfaceTexture.updateTexImage();
                mSurfaceTexture.getTransformMatrix(mMatrix);
                updateSurface = false;
            }
        }

        // Transparent clear colour, so keyed-out pixels show what lies behind the view.
        GLES20.glClearColor(0f, 0f, 0f, 0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT | GLES20.GL_DEPTH_BUFFER_BIT);
        GLES20.glViewport(0, 0, mSurfaceWidth, mSurfaceHeight);
        GLES20.glUseProgram(mProgramId);

        GLES20.glVertexAttribPointer(mAttribPosition, 2, GLES20.GL_FLOAT, false, 0, glCubeBuffer);
        GLES20.glEnableVertexAttribArray(mAttribPosition);

        GLES20.glVertexAttribPointer(mAttribTextureCoordinate, 2, GLES20.GL_FLOAT, false, 0, glTextureBuffer);
        GLES20.glEnableVertexAttribArray(mAttribTextureCoordinate);

        GLES20.glUniformMatrix4fv(mUniformMatrix, 1, false, mMatrix, 0);

        if (mTexture != OpenGlUtils.NO_TEXTURE) {
            GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
            GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, mTexture);
            GLES20.glUniform1i(mUniformTexture, 0);
        }

        // 绘制矩形
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);

        GLES20.glDisableVertexAttribArray(mAttribPosition);
        GLES20.glDisableVertexAttribArray(mAttribTextureCoordinate);
        GLES20.glBindTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES, 0);
        // Blocks until the GPU has finished this frame.
        GLES20.glFinish();
    }

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        // 新帧可用时标记更新，并请求在 GL 线程重绘
        synchronized (this) {
            updateSurface = true;
            mGLSurfaceView.requestRender();
        }
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        mProgramId = OpenGlUtils.loadProgram(OpenGlUtils.VERTEX_SHADER, OpenGlUtils.VIDEO_FRAGMENT_SHADER);
        // On failure there is no texture and no player. onDrawFrame still runs, using program 0.
        if (mProgramId == 0) {
            Log.e(TAG, "onSurfaceCreated: failed to create shader program");
            return;
        }
        // Throws a RuntimeException on the GL thread if any GL error is pending.
        OpenGlUtils.checkGlError("loadProgram");

        mUniformMatrix = GLES20.glGetUniformLocation(mProgramId, "surfaceTransformMatrix");
        mAttribPosition = GLES20.glGetAttribLocation(mProgramId, "position");
        mAttribTextureCoordinate = GLES20.glGetAttribLocation(mProgramId, "inputTextureCoordinate");
        mUniformTexture = GLES20.glGetUniformLocation(mProgramId, "inputImageTexture");

        mTexture = OpenGlUtils.createOESTexture();
        OpenGlUtils.checkGlError("createTexture");

        // 在surface创建之后创建SurfaceTexture，交给MediaPlayer作为输出
        mSurfaceTexture = new SurfaceTexture(mTexture);
        mSurfaceTexture.setOnFrameAvailableListener(this);
        Surface outSurface = new Surface(mSurfaceTexture);

        configPlayer(outSurface);

        // Only this Surface wrapper is released here. The SurfaceTexture stays alive until
        // release().
        outSurface.release();
    }

    public void release() {
        synchronized (this) {
            // The flag is cleared and the texture released under the same lock as onDrawFrame's
            // update, which skips the update once mSurfaceTexture is null.
            updateSurface = false;
            if (mSurfaceTexture != null) {
                mSurfaceTexture.setOnFrameAvailableListener(null);
                mSurfaceTexture.release();
                mSurfaceTexture = null;
            }
        }
        releaseMediaPlayer();
    }

}
