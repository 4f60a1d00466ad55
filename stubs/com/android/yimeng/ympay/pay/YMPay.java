package com.android.yimeng.ympay.pay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

/**
 * Stand-in for the YMPay payment SDK, a billing service that is not part of this project.
 * pay() answers as the SDK's payment request does: it broadcasts to the app's own package
 * that the SKY channel ("pay" = "1001") is to take the payment. It never reports a payment as made.
 */
public class YMPay
{
	public static final String ACTION_PAY_REQUEST = "com.android.yimeng.ympay.PAY_REQUEST";

	private static YMPay instance = null;

	private YMPay()
	{
	}

	public static synchronized YMPay getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new YMPay();
		}
		return instance;
	}

	public void init(Activity activity)
	{
	}

	public void pay(int type, int payId, int price, Activity activity, Handler listener)
	{
		Intent intent = new Intent(ACTION_PAY_REQUEST);
		intent.setPackage(activity.getPackageName());
		intent.putExtra("code", "0");
		intent.putExtra("result", "unpaid");
		intent.putExtra("pay", "1001");
		activity.sendBroadcast(intent);
	}
}
