/*
 * Posts the payment-request broadcast straight to the app's own package and counts toasts. This
 * shows that only a pay extra of 1001 starts a payment, while a missing extra or another channel
 * is ignored.
 */
package com.ym.pengpeng;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.android.yimeng.ympay.pay.YMPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ResultBroadCastTest
{
	private void send(String pay)
	{
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(YMPay.ACTION_PAY_REQUEST).setPackage(context.getPackageName());
		if (pay != null)
		{
			intent.putExtra("pay", pay);
		}
		context.sendBroadcast(intent);
		// The receiver runs on the main looper, so it must be idled before toasts are counted.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void onlySkyChannelStartsPayment()
	{
		send(null);
		send("1002");
		assertEquals(0, ShadowToast.shownToastCount());
		// A padded value still counts, so the receiver tolerates surrounding spaces.
		send(" 1001 ");
		assertEquals(1, ShadowToast.shownToastCount());
	}
}
