/*
 * Receives callbacks from the mm.purchasesdk billing SDK and builds a status text for each one.
 * When an order succeeds, it grants the reward chosen by Main.state: state 1 adds 5000 to
 * Player.Money, and state 2 sets LEVEL to 5 and chenggong to 2. Each reward is saved through
 * Tools. The init result goes to the IAPHandler as message 10000, and the billing and query
 * callbacks close Main's progress dialog.
 */
package com.st.denglu;

import android.content.Context;
import android.os.Message;
import android.util.Log;

import com.st.tools.Tools;
import com.t3.denglu.Scene.Player;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPListener implements OnPurchaseListener {
	private Main context;
	private IAPHandler iapHandler;
	private final String TAG = "IAPListener";

	public IAPListener(Context context, IAPHandler iapHandler) {
		// The cast requires the Context passed in to be a Main instance; any other Context throws
		// ClassCastException here.
		this.context = (Main) context;
		this.iapHandler = iapHandler;
	}

	/**
	 * The download and apply hooks are required by OnPurchaseListener and do nothing.
	 */
	public void onAfterApply() {
	}

	public void onAfterDownload() {
	}

	public void onBeforeApply() {
	}

	public void onBeforeDownload() {
	}

	public void onBillingFinish(int code, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + code);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// Only codes 102 and 104 are handled as a successful order; every other code is turned
		// into text by Purchase.getReason and grants nothing.
		if(code == 102 || code == 104) {	
			// Each detail field is appended only when present and not blank; for example, a
			// LeftDay of "3" adds ",剩余时间 ： 3" to the text.
			if (arg1 != null) {
				String LeftDay = (String) arg1.get("LeftDay");
				if(LeftDay != null && LeftDay.trim().length() != 0){
					result += ",剩余时间 ： " + LeftDay;
				}
				
				String orderId = (String) arg1.get("OrderId");
				if(orderId != null && orderId.trim().length() != 0){
					result += ",OrderID ： " + orderId;
				}
				String paycode = (String) arg1.get("Paycode");
				if(paycode != null && paycode.trim().length() != 0){
					result += ",Paycode:" + paycode;
				}
				String tradeID = (String) arg1.get("TradeID");
				if(tradeID != null && tradeID.trim().length() != 0){
					result += ",tradeID:" + tradeID;
				}
			}
			// The reward depends on Main.state when the callback arrives; a state other than 1 or
			// 2 grants nothing, but the dialog is still dismissed below.
			if (Main.state == 1) {
				Player.Money += 5000;
				Tools.SaveMoney(Player.Money, Main.d_activity);
			}else if (Main.state == 2) {
				Main.LEVEL = 5;
				Tools.SaveLevel(Main.LEVEL, Main.d_activity);	
				Main.chenggong = 2;
				Tools.Savechenggong(Main.chenggong, Main.d_activity);
			}				
	}else{
		result = "订购结果：" + Purchase.getReason(code);
	}
		context.dismissProgressDialog();
		System.out.println(result);
	}

	/**
	 * The init result is handed to iapHandler as message 10000, with the text in msg.obj.
	 */
	public void onInitFinish(int code) {
		Log.d(TAG, "Init finish, status code = " + code);
		Message msg = iapHandler.obtainMessage(10000);
		String result = "初始化结果：" + Purchase.getReason(code);
		msg.obj = result;
		msg.sendToTarget();
	}

	public void onQueryFinish(int code, HashMap arg1) {
		Log.d(TAG, "license finish, status code = " + code);
		iapHandler.obtainMessage(10002);
		String result = "查询成功,该商品已购买";
		// Only code 101 means the item is already owned; the same detail fields as in
		// onBillingFinish are appended, except tradeID.
		if(code != 101){
			result = "查询结果：" + Purchase.getReason(code);
		}else {
			String LeftDay = (String) arg1.get("LeftDay");
			if(LeftDay != null && LeftDay.trim().length() != 0){
				result += ",剩余时间 ： " + LeftDay;
			}
			
			String orderId = (String) arg1.get("OrderId");
			if(orderId != null && orderId.trim().length() != 0){
				result += ",OrderID ： " + orderId;
			}
			String paycode = (String) arg1.get("Paycode");
			if(paycode != null && paycode.trim().length() != 0){
				result += ",Paycode:" + paycode;
			}
		}
		System.out.println(result);
		context.dismissProgressDialog();
	}

}
