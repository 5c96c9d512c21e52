package com.zenlenia.baseutils.glide;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

public class GlideCacheUtil {

    /**
     * Sums file lengths below file. listFiles returns null for a missing or unreadable directory,
     * and the resulting exception is caught here. That subtree then adds nothing and the sum so
     * far is kept, so a missing folder gives 0.
     */
    private long folderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                if (fileList[i].isDirectory()) {
                    size = size + folderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * Picks the largest unit at which the value stays at least 1, dividing by 1024 per step and
     * rounding to two places, half up. For example, 1536 gives "1.50KB" and 3145728 gives
     * "3.00MB". Below 1024 the raw double is printed, so 500 gives "500.0Byte".
     */
    public static String formatFileSize(double fileSize) {
        double temp = fileSize / 1024;
        if (temp < 1) {
            return fileSize + "Byte";
        }
        temp = temp / 1024;
        if (temp < 1) {
            return new BigDecimal(Double.toString(fileSize / 1024))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "KB";
        }
        temp = temp / 1024;
        if (temp < 1) {
            return new BigDecimal(Double.toString(fileSize / 1024 / 1024))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "MB";
        }
        temp = temp / 1024;
        if (temp < 1) {
            return new BigDecimal(
                    Double.toString(fileSize / 1024 / 1024 / 1024))
                    .setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()
                    + "GB";
        }
        return new BigDecimal(fileSize / 1024 / 1024 / 1024 / 1024).setScale(
                2, BigDecimal.ROUND_HALF_UP).toPlainString()
                + "TB";

    }

    private static GlideCacheUtil instance = null;

    public static GlideCacheUtil getInstance() {
        if (instance == null) {
            instance = new GlideCacheUtil();
        }
        return instance;
    }

    /**
     * Removes files depth first. A directory is deleted only if it is empty afterwards, since
     * deleting a non-empty one fails. With deleteDirectory false the root itself is kept and only
     * its contents go.
     */
    private void deleteRecursively(String path, boolean deleteDirectory) {
        if (TextUtils.isEmpty(path)) return;
        try {
            File file = new File(path);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File child : files) {
                    deleteRecursively(child.getAbsolutePath(), true);
                }
            }
            if (deleteDirectory) {
                if (!file.isDirectory()) {
                    file.delete();
                } else {
                    File[] files = file.listFiles();
                    if (files.length == 0) {
                        file.delete();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除图库缓存 主线程中
     *
     * @param context 上下文
     */
    public void clearMemory(final Context context) {
        try {
            // Off the main thread this does nothing.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                Glide.get(context).clearMemory();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 清除本地缓存
     *
     * @param context 上下文
     */
    public void clearDiskCache(final Context context) {
        try {
            // From the main thread the clear runs on a new thread and this method returns before
            // it ends. From any other thread it blocks the caller.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取glide造成的缓存大小
     *
     * @return CacheSize
     */
    public String getCacheSize(Context context) {
        try {
            // Measures the folder under the internal cache directory, while clearAllCache deletes
            // the same name under the external one.
            File file = new File(context.getCacheDir() + "/image_manager_disk_cache");
            return formatFileSize(folderSize(file));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 清除图片所有缓存
     *
     * @param context 上下文
     */
    public void clearAllCache(Context context) {
        // The disk clear may still be running on its own thread while the delete below runs.
        clearDiskCache(context);
        clearMemory(context);
        String FilePath = context.getExternalCacheDir() + "/image_manager_disk_cache";
        deleteRecursively(FilePath, true);
    }

}
