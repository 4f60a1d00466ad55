/*
 * Runs an SMS payment through SkyPayServer and reports the result with a toast. payFor registers
 * payHandler, signs the merchant, app, price and a fresh order id, joins the order fields into an
 * "&"-separated key=value string ending in the signature, and starts the payment activity. The
 * server later sends the result to payHandler as a message with what 1000. The handler splits the
 * text into a map and picks a toast from msg_code and pay_status.
 */
package com.ym.pengpeng.game;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;
import android.widget.Toast;

import com.mellario.pay.sdk.SkyPayServer;
import com.mellario.pay.sdk.SkyPaySignerInfo;

import java.util.HashMap;
import java.util.Map;

public class SKYPay 
{
	private CPayManager m_payManager = null;
	private Context context;
	private GameActivity _activity = null;
	private String payCode;
	int m_nBuyId = 0;
	
	private static final String TAG = GameActivity.class.getSimpleName();

	// 订单信息KEY常量 支付方式
	private static final String ORDER_INFO_PAY_METHOD = "payMethod";

	// 系统id
	private static final String ORDER_INFO_SYSTEM_ID = "systemId";
	
	// 渠道id
	private static final String ORDER_INFO_CHANNEL_ID = "channelId";

	// 支付计费的代码
	private static final String ORDER_INFO_PAY_POINT_NUM = "payPointNum";

	// 游戏类型
	private static final String ORDER_INFO_GAME_TYPE = "gameType";
	
	// 订单描述
	private static final String ORDER_INFO_ORDER_DESC = "orderDesc";

	// 产品名
	private static final String ORDER_INFO_PRODUCT_NAME = "productName";

	// 组合的订单信息
	private static String mOrderInfo = null;

	private SkyPayServer skyPayServer;

	public static final String STRING_PAY_PRICE = "pay_price";
	public static final String STRING_PAY_STATUS = "pay_status";
	public static final String STRING_MSG_CODE = "msg_code";
	public static final String STRING_ERROR_CODE = "error_code";

	// 3rdpay状态信息
	public static final String STRING_CHARGE_STATUS = "3rdpay_status";

	public SKYPay(Context context) 
	{
        m_payManager = new CPayManager();
		this.context = context;
	}

	/**
	 * Positional arguments; ResultBroadCast passes the list id as PAYPOINTNUM, "3" as VERSION and
	 * the price in fen as PRICE.
	 */
	public void payFor(Activity ACTIVITY, String PAYMETHOD, String MERCHANTPASSWD, String MERCHANTID, String APPID, String PAYPOINTNUM, 
			String VERSION,  String PRICE, String SYSTEMID, String CHANNELID, String PAYTYPE, String GAMETYPE, String APPNAME) 
	{
		// init must run before startActivityAndPay so results reach payHandler.
		skyPayServer = SkyPayServer.getInstance();
		// 参数handler:接收支付结果的回调
		skyPayServer.init(payHandler);
		// 参数充值方式:sms为短信：buyvcsms为增值点卡
		String payMethod = PAYMETHOD;
		// 商户密码
		String merchantPasswd = MERCHANTPASSWD;
		// 商户ID
		String merchantId = MERCHANTID;
		// 应用ID
		String appId = APPID;
		// 商户信息齐全时才发起支付
		if (merchantId != null && merchantPasswd != null) 
		{
			// 组装完整的订单信息
			StringBuffer data = new StringBuffer();

			// These fields feed getSignOrderString; the order id is milliseconds since boot, so it
			// differs on each call.
			SkyPaySignerInfo skyPaySignerInfo = new SkyPaySignerInfo();
			// 商户密码
			skyPaySignerInfo.setMerchantPasswd(merchantPasswd);
			// 商户ID
			skyPaySignerInfo.setMerchantId(merchantId);
			// 应用ID
			skyPaySignerInfo.setAppId(appId);
			// 应用名称
			skyPaySignerInfo.setAppName(APPNAME);
			// 应用版本
			skyPaySignerInfo.setAppVersion(VERSION);
			// 支付类型
			skyPaySignerInfo.setPayType(PAYTYPE);
			// 支付价格，以分为单位
			skyPaySignerInfo.setPrice(PRICE);
			// 第三方的订单号
			skyPaySignerInfo.setOrderId(SystemClock.elapsedRealtime() + "");

			// 计费点
			String payPointNum = PAYPOINTNUM;
			// 游戏类型
			String gameType = GAMETYPE;
			// 订单描述
			String orderDesc = GameActivity.currentData.m_strDescribe;
			// 订单签名
			String sign = skyPayServer.getSignOrderString(skyPaySignerInfo);

			// 完成订单信息的封装
			mOrderInfo = data
					.append(ORDER_INFO_PAY_METHOD).append("=").append(payMethod)
							.append("&")
							// 系统id
							.append(ORDER_INFO_SYSTEM_ID).append("=").append(SYSTEMID)
							.append("&")
							// 渠道id
							.append(ORDER_INFO_CHANNEL_ID).append("=").append(CHANNELID)
							.append("&")
							// 支付计费点代码
							.append(ORDER_INFO_PAY_POINT_NUM).append("=").append(payPointNum)
							.append("&")
							// 游戏类型
							.append(ORDER_INFO_GAME_TYPE).append("=").append(gameType)
							.append("&")
							// 订单描述
							.append(ORDER_INFO_ORDER_DESC).append("=").append(orderDesc)
							.append("&")
							.append("useAppUI=true")
							.append("&")
							// 订单签名信息
							.append(sign).toString();
		
			// For the revive item the string runs
			// payMethod=sms&systemId=…&channelId=…&payPointNum=2&gameType=创意休闲&orderDesc=复活&useAppUI=true&sign;
			// mOrderInfo is static and replaced on every call.
			skyPayServer.startActivityAndPay(ACTIVITY, mOrderInfo);
		}
	}

	/**
	 * Created while SKYPay is constructed, so it handles messages on that thread's looper, here
	 * the receiver's thread.
	 */
	private Handler payHandler = new Handler() 
	{
		@Override
		public void handleMessage(Message msg)
		{
			if (msg.what == 1000)
			{
				// 处理回调结果
				String retInfo = (String) msg.obj;
				
				Log.e("gameActivity", "返回参数 retInfo = " +  retInfo);
				// 解析返回信息
				Map<String, String> map = new HashMap<String, String>();
				// Splitting on "&" or "=" puts keys at even and values at odd positions:
				// "msg_code=100&pay_status=102&pay_price=600" gives the keys msg_code, pay_status
				// and pay_price with their values.
				String k[] = retInfo.split("&|=");

				for (int i = 0; i < k.length; i += 2) {
					map.put(k[i], k[i + 1]);
				}
				// 充值状态码:100为交易成功
				int msgCode = Integer.parseInt(map.get(STRING_MSG_CODE));
				// 若充值状态码msg_code=100，则还会有如下字段
				if (msgCode == 100) {
					// pay_status, pay_price and error_code are read only when pay_status is
					// present.
					if (map.get(STRING_PAY_STATUS) != null) {
						// 支付状态码
						int payStatus = Integer.parseInt(map
								.get(STRING_PAY_STATUS));
						// 支付金额，单位:分
						int payPrice = Integer.parseInt(map
								.get(STRING_PAY_PRICE));
						// 错误状态码
						int errcrCode = 0;

						// error_code is optional here and stays 0 when absent.
						if (map.get(STRING_ERROR_CODE) != null) {
							errcrCode = Integer.parseInt(map
									.get(STRING_ERROR_CODE));
						}

						switch (payStatus) {
						// Status 101 means payment failed; the toast shows error_code or 0.
						case 101:
							// 支付失败
							Toast.makeText(context,
									"付费失败！原因：" + errcrCode,
									Toast.LENGTH_LONG).show();
							
							break;
						// Status 102 means payment done; payPrice/100 is integer division, so 600
						// shows 6 and 650 also shows 6.
						case 102:
							// 支付完成
							Toast.makeText(context,
									"付费成功" + payPrice/100 + "元",
									Toast.LENGTH_LONG).show();
							break;
						// Other statuses show nothing.
						default:
							// 不做操作
							break;
						}
					}
				} 
				else 
				{
					// 充值失败
					int errcrCode = Integer.parseInt(map
							.get(STRING_ERROR_CODE));
					
					// Any msg_code other than 100 reports error_code as the failure reason.
					Toast.makeText(context,
							"付费失败！原因：" + errcrCode,
							Toast.LENGTH_LONG).show();
				}

			}
		}
	};
}
