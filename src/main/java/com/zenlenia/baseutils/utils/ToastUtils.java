package com.zenlenia.baseutils.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtils {

	/**
	 * One shared Toast, so a new message replaces the one showing instead of queuing behind it.
	 */
	static Toast toast;

	/**
	 * Unlike the resource overload, this one does not check the context for null.
	 */
	public static void showToast(Context mContext, String msg)
	{
		if (toast == null)
		{
			toast = Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT);
		}else
		{
			toast.setText(msg);
			toast.setDuration(Toast.LENGTH_SHORT);
		}
		toast.show();
	}

	public static void showToast(Context mContext, int resourceId)
	{
		if (mContext != null)
		{
			if (toast == null)
			{
				toast = Toast.makeText(mContext.getApplicationContext(), resourceId, Toast.LENGTH_SHORT);
			}else
			{
				toast.setText(resourceId);
				toast.setDuration(Toast.LENGTH_SHORT);
			}
			toast.show();
		}
	}
}
