/*
 * Adds to Activity only LOGI, which writes info-level messages to logcat tagged with this class's
 * simple name.
 */
package com.ym.pengpeng.lib;

import android.app.Activity;
import android.util.Log;

/**
 * 游戏 Activity 基类；原生引擎不在本项目中，这里不加载它的库
 */
public class XQGEActivity extends Activity
{
	private static final String TAG = XQGEActivity.class.getSimpleName();

	public void LOGI(String msg)
	{
		Log.i(TAG, msg);
	}
}
