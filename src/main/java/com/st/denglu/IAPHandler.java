package com.st.denglu;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Takes the billing SDK's init result from IAPListener (message 10000, obj the result text):
 * closes Main's progress dialog and prints the result.
 */
public class IAPHandler extends Handler {
	public static final int INIT_FINISH = 10000;
	private Main context;

	public IAPHandler(Main context) {
		super(Looper.getMainLooper());
		this.context = context;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == INIT_FINISH) {
			context.dismissProgressDialog();
			System.out.println(msg.obj);
		}
	}
}
