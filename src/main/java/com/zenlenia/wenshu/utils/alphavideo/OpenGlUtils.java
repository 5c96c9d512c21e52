package com.zenlenia.wenshu.utils.alphavideo;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;
import android.util.Log;

import javax.microedition.khronos.opengles.GL10;

public final class OpenGlUtils {
    private static final String TAG = "OpenGlUtils";

    /**
     * Sentinel for an unset texture. AlphaVideoPlayer also uses it as the initial program id,
     * while loadProgram reports failure with 0.
     */
    public static final int NO_TEXTURE = -1;

    /*
     * VERTEX_SHADER 顶点着色器：直接摆放顶点坐标（NDC 坐标系，左下角（-1, -1），右上角（1, 1））
     * 纹理坐标经 SurfaceTexture 提供的 surfaceTransformMatrix 变换后传给片段着色器
     */
    public static final String VERTEX_SHADER =
            "uniform mat4 surfaceTransformMatrix;\n" +
                    "attribute vec4 position;\n" +
                    "attribute vec4 inputTextureCoordinate;\n" +
                    "\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "    gl_Position = position;\n" +
                    "    textureCoordinate = (surfaceTransformMatrix * inputTextureCoordinate).xy;\n" +
                    "}";

    /*
     * VIDEO_FRAGMENT_SHADER：外部纹理 + 背景抠除
     * 取 RGB 最大通道值：低于 0.03 完全透明，高于 0.12 完全不透明，之间平滑过渡，输出预乘 Alpha 的颜色
     */
    public static final String VIDEO_FRAGMENT_SHADER =
            "#extension GL_OES_EGL_image_external : require\n" +
                    "precision mediump float;\n" +
                    "varying vec2 textureCoordinate;\n" +
                    "\n" +
                    "uniform samplerExternalOES inputImageTexture;\n" +
                    "\n" +
                    "void main()\n" +
                    "{\n" +
                    "   vec4 color = texture2D(inputImageTexture, textureCoordinate);\n" +
                    "   float keyValue = max(max(color.r, color.g), color.b);\n" +
                    "   float alpha = smoothstep(0.03, 0.12, keyValue);\n" +
                    "   gl_FragColor = vec4(color.rgb * alpha, alpha);\n" +
                    "}";

    /**
     * 无旋转的纹理坐标，与 CUBE 中的顶点一一对应
     */
    public static final float[] TEXTURE_NO_ROTATION = new float[]{
            0.0f, 0.0f,
            1.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
    };

    /**
     * Triangle-strip order: bottom-left, bottom-right, top-left, top-right. Two floats per vertex
     * match size 2 in glVertexAttribPointer and the 4 vertices drawn.
     */
    public static final float[] CUBE = new float[]{
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private OpenGlUtils() {
    }

    public static void checkGlError(String op) {
        int error;
        // Throws on the first pending error, so any later queued errors are left in the queue.
        while ((error = GLES20.glGetError()) != GLES20.GL_NO_ERROR) {
            Log.e(TAG, op + ": glError " + error);
            throw new RuntimeException(op + ": glError " + error);
        }
    }

    public static int createOESTexture() {
        int[] textureId = new int[1];
        int target = GLES11Ext.GL_TEXTURE_EXTERNAL_OES;

        // External OES textures allow only linear or nearest filtering and clamp-to-edge wrapping.
        // Mipmaps are not supported.
        GLES20.glGenTextures(1, textureId, 0);
        GLES20.glBindTexture(target, textureId[0]);
        GLES20.glTexParameterf(target, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(target, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
        GLES20.glTexParameterf(target, GL10.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameterf(target, GL10.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        // The texture stays bound to the OES target on return.
        return textureId[0];
    }


    /**
     * 根据vertexSource，fragmentSource生成并返回程序id programId
     *
     * @param vertexSource   顶点着色器源码
     * @param fragmentSource 片段着色器源码
     * @return programId，失败返回 0
     */
    public static int loadProgram(final String vertexSource, final String fragmentSource) {
        final int vertexId = loadShader(vertexSource, GLES20.GL_VERTEX_SHADER);
        if (vertexId == 0) {
            return 0;
        }

        final int fragmentId = loadShader(fragmentSource, GLES20.GL_FRAGMENT_SHADER);
        if (fragmentId == 0) {
            return 0;
        }

        final int programId = GLES20.glCreateProgram();
        GLES20.glAttachShader(programId, vertexId);
        GLES20.glAttachShader(programId, fragmentId);
        GLES20.glLinkProgram(programId);

        final int[] linkStatus = new int[1];
        GLES20.glGetProgramiv(programId, GLES20.GL_LINK_STATUS, linkStatus, 0);
        // GL_LINK_STATUS is GL_TRUE (1) on success and GL_FALSE (0) on failure.
        if (linkStatus[0] <= 0) {
            Log.e(TAG, "loadProgram failed: " + GLES20.glGetProgramInfoLog(programId));
            GLES20.glDeleteProgram(programId);
            return 0;
        }

        // 生成完Program后就可以删除shader了
        GLES20.glDeleteShader(vertexId);
        GLES20.glDeleteShader(fragmentId);
        return programId;
    }

    /**
     * 编译着色器，返回shader的id，失败返回 0
     *
     * @param shaderCode 着色器代码
     * @param type       shader类型：GL_VERTEX_SHADER或 GL_FRAGMENT_SHADER
     * @return shaderId
     */
    public static int loadShader(final String shaderCode, final int type) {
        final int[] compiled = new int[1];

        final int shaderId = GLES20.glCreateShader(type);
        GLES20.glShaderSource(shaderId, shaderCode);
        GLES20.glCompileShader(shaderId);
        GLES20.glGetShaderiv(shaderId, GLES20.GL_COMPILE_STATUS, compiled, 0);
        // 0 is never a valid shader name, which is why callers can treat it as failure.
        if (compiled[0] == 0) {
            Log.e(TAG, "loadShader failed: " + GLES20.glGetShaderInfoLog(shaderId));
            GLES20.glDeleteShader(shaderId);
            return 0;
        }

        return shaderId;
    }

}
