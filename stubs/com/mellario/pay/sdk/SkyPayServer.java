package com.mellario.pay.sdk;

import android.app.Activity;
import android.os.Handler;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Stand-in for the SKY payment SDK's server, a billing service that is not part of this project.
 * It signs orders for real (MD5 with the merchant password) and answers each payment on the
 * handler given to init() as unpaid: pay_status 101 with ERROR_UNPAID. Only a test's own call
 * to setPaying(true) makes it answer paid (pay_status 102).
 */
public class SkyPayServer
{
	public static final int ERROR_UNPAID = 501;

	private static SkyPayServer instance = null;
	private static boolean paying = false;

	private Handler handler;

	public static synchronized SkyPayServer getInstance()
	{
		if (instance == null)
		{
			instance = new SkyPayServer();
		}
		return instance;
	}

	/** For tests alone. */
	public static void setPaying(boolean pay)
	{
		paying = pay;
	}

	public void init(Handler handler)
	{
		this.handler = handler;
	}

	public String getSignOrderString(SkyPaySignerInfo info)
	{
		String fields = "merchantId=" + info.merchantId + "&appId=" + info.appId + "&appName=" + info.appName
				+ "&appVersion=" + info.appVersion + "&payType=" + info.payType + "&price=" + info.price
				+ "&orderId=" + info.orderId;
		return fields + "&merchantSign=" + md5(fields + "&key=" + info.merchantPasswd);
	}

	public void startActivityAndPay(Activity activity, String orderInfo)
	{
		String price = "0";
		for (String pair : orderInfo.split("&"))
		{
			if (pair.startsWith("price="))
			{
				price = pair.substring("price=".length());
			}
		}
		String answer = "msg_code=100&pay_status=" + (paying ? "102" : "101") + "&pay_price=" + price;
		if (!paying)
		{
			answer += "&error_code=" + ERROR_UNPAID;
		}
		handler.sendMessage(handler.obtainMessage(1000, answer));
	}

	private static String md5(String text)
	{
		try
		{
			StringBuilder hex = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)))
			{
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		}
		catch (NoSuchAlgorithmException e)
		{
			throw new IllegalStateException(e);
		}
	}
}
