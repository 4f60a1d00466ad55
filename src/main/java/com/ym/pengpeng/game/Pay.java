/*
 * Fixed merchant, app, system and channel strings that ResultBroadCast passes to SKYPay.payFor.
 */
package com.ym.pengpeng.game;

public class Pay 
{
	public static final String APP_KEY10  = "YOUR_MERCHANT_PASSWD";
	public static final String PAY_ID = "YOUR_MERCHANT_ID";
	public static final String APP_ID = "YOUR_APP_ID";
	public static final String SYSTEM_ID = "300024";
	public static final String CP_ID = "daiji_01";
}
