/*
 * Game activity that sells items for native game code. onCreate builds the item table and
 * initializes YMPay. sendBuyIap stores the item id and posts pay to the UI thread. pay looks the
 * item up, publishes it in the static currentData that ResultBroadCast and SKYPay read, and asks
 * YMPay to charge its charge point and price. Resume and pause are reported to MobclickAgent.
 */
package com.ym.pengpeng.game;

import android.os.Bundle;
import android.util.Log;

import com.android.yimeng.ympay.pay.YMPay;
import com.umeng.analytics.MobclickAgent;
import com.ym.pengpeng.lib.XQGEActivity;

public class GameActivity extends XQGEActivity {
	private static final String TAG = GameActivity.class.getSimpleName();

	private static final String APPID = "YOUR_APP_ID";
	private static final String APPKEY = "YOUR_APP_KEY";

	public static GameActivity _activity = null;
	public static CPayData currentData = new CPayData();
	private int _mPaycode = 0;
	public boolean _InitFinish = false;
	private boolean m_bBuyFail = false;
	private String m_strPayCode = "";

	private CPayManager m_payManager = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.i(TAG, "GameActivity onCreate");
		super.onCreate(savedInstanceState);
		// Static handle used by ResultBroadCast to pass an Activity to SKYPay.
		_activity = this;

		m_payManager = new CPayManager();
		
		initYMPay();
		
		Log.i(TAG, "GameActivity onCreate end");
	}
	
	private void initYMPay(){
        // sdk 初始化
	    YMPay.getInstance(this).init(this);
	}

	@Override
	public void onDestroy() {
		Log.i(TAG, "GameActivity onDestroy");
		super.onDestroy();
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	public void startSession() {
	}

	public void setGameLogEvent(String param) {
	}

	public boolean sendBuyIap(int paycode) {
		Log.e("GameActivity", "sendBuyIap:" + paycode);
		// The id goes through an instance field, so a second call before the posted Runnable runs
		// replaces it and both runs pay for the later id.
		_activity._mPaycode = paycode;
		_activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				pay(_activity._mPaycode);
			}
		});
		LOGI("End sendBuyIap:" + paycode);
		return true;
	}

	//支付
	private void pay(int paycode){
		CPayData data = m_payManager.GetPayData(paycode);
		// GetPayData never returns null, so an unknown id pays for slot 0's item.
		if (data != null) {
			currentData = data;
			YMPay.getInstance(this).pay(-1, data.m_mPayId, data.m_nPrice, this, null);
		}
	}

	/**
	 * Implemented in the native library loaded for this activity.
	 */
	public static native void androidInputKeyEvent(String info);
	public native void APIBuyFailJNI();
	public native void APIBuyJNI(String sCode, String sID);
	
	public native void SetFontShow();
}
