/*
 * Starts a third-party SMS payment when a broadcast asks for one. It acts only when the "pay"
 * extra, trimmed, equals PAY_SK. It charges for the item in GameActivity.currentData, which
 * GameActivity.pay sets before, through SKYPay, and relies on GameActivity._activity being set.
 */
package com.ym.pengpeng.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.ym.pengpeng.game.GameActivity;
import com.ym.pengpeng.game.Pay;
import com.ym.pengpeng.game.SKYPay;

/**
 * 广播接收者，收到付费请求后发起支付
 */ 
public class ResultBroadCast extends BroadcastReceiver
{
    public static final String PAYSUCESS = "101"; 
    public static final String PAY_SK  = "1001"; 
    
    private Context context;
    
	@Override
	public void onReceive(Context context, Intent intent)
    {
		this.context = context;
        String code = intent.getStringExtra("code");
        String result =  intent.getStringExtra("result");
        String pay = intent.getStringExtra("pay");
        
        Log.e("ResultBroadCast", "ResultBroadCast启动了,result = "+ result+",code = "+code);
        Log.e("ResultBroadCast", "ResultBroadCast启动了,pay = "+pay);
        
        // The null check must come before trim(); a padded value such as " 1001 " still matches.
        if(pay != null && PAY_SK.equals(pay.trim()))
        {
        	Log.e("resultbroadcast", "GameActivity.currentData.m_nId = " + GameActivity.currentData.m_nId);
        	SKYPay skyPay = new SKYPay(context);
        	// The price is in yuan and is sent in fen, so a price of 6 becomes "600".
        	skyPay.payFor(GameActivity._activity, "sms", Pay.APP_KEY10, Pay.PAY_ID, Pay.APP_ID, GameActivity.currentData.m_nId+"", "3", GameActivity.currentData.m_nPrice*100 +"", //乘以100，平台付费价格以分为单位
        			Pay.SYSTEM_ID, Pay.CP_ID, "1", "创意休闲", "萌宠大碰撞");
        }
    }  
}
