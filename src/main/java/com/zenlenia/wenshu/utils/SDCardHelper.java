package com.zenlenia.wenshu.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.os.storage.StorageManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * SD卡相关的辅助类
 */
public class SDCardHelper
{
	private static final String TAG = "iflytts_SDCardHelper";

	private static String mSecondStoragePath = null;

	/**
	 * 判断SDCard是否可用
	 *
	 * @return
	 */
	public static boolean checkSDCardStatus()
	{
		String sdcardState = null;
		try
		{
			sdcardState = Environment.getExternalStorageState();
		}
		catch (Exception e)
		{
			// Ignore
		}
		// A null state from a thrown exception compares unequal, so the card is reported
		// unavailable.
		return Environment.MEDIA_MOUNTED.equals(sdcardState);
	}

	public static void detectSecondStorage(Context ctx) throws NoSuchMethodException,
			IllegalArgumentException, IllegalAccessException, InvocationTargetException {
		// 运行时获取第一个SDCard的路径，去掉它
		String firstStoragePath = getExternalStorageDirectory();
		StorageManager sm = (StorageManager) ctx.getSystemService(Context.STORAGE_SERVICE);

		// 反射调用隐藏的StorageManager方法
		Method method = sm.getClass().getMethod("getVolumePaths");
		// getVolumePaths is a hidden method reached by reflection. Its exceptions propagate to the
		// caller.
		Object result = method.invoke(sm);
		String[] paths = (String[]) result;
		if (null != paths)
		{
			for (String path : paths)
			{
				// Takes the first mounted path other than the primary storage. If none matches,
				// the earlier value is kept.
				if (checkSDCardStatus(sm, path) && !path.equals(firstStoragePath)) {
					mSecondStoragePath = path;
					break;
				}
			}
		}
	}

	/**
	 * 获取存储卡的剩余空间
	 *
	 * @param path 存储卡的路径
	 * @return 剩余的空间，字节（Byte）为单位
	 */
	public static long getAvailableSpace(String path)
	{
		int blockSize = 0;
		int available = 0;
		try
		{
			StatFs fs = new StatFs(path);
			blockSize = fs.getBlockSize();
			available = fs.getAvailableBlocks();
		}
		catch (Exception e)
		{
			// Ignore
		}
		// 留出四个块
		long freespace = (long)(available - 4) * blockSize;
		// Fewer than four blocks, or a failed StatFs that leaves both values 0, yields 0.
		freespace = freespace < 0 ? 0 : freespace;
		return freespace;
	}

	/**
	 * Get external storage path
	 */
	public static String getExternalStorageDirectory()
	{
		return Environment.getExternalStorageDirectory().getAbsolutePath();
	}

	public static String getSecondStorageDirectory() {
		String secondStorage = System.getenv("SECONDARY_STORAGE");
		// The environment variable wins. The detected path is used only when it is unset, and null
		// results if neither exists.
		if (null == secondStorage) {
			secondStorage = mSecondStoragePath;
		}

		return secondStorage;
	}

	private static boolean checkSDCardStatus(StorageManager sm, String path)
	{
		if (null == path)
		{
			return false;
		}

		try
		{
			Method method = sm.getClass().getMethod("getVolumeState", String.class);
			Object ret = method.invoke(sm, path);
			return Environment.MEDIA_MOUNTED.equals((String)ret);
		}
		catch (Exception e)
		{
			return false;
		}
	}
}
