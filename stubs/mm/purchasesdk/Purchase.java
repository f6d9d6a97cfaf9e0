// Stand-in for the carrier billing SDK (mm.purchasesdk, not to be had), written from this game's calls.
// There is no carrier here: it answers every order unpaid, and nothing in it can make it answer paid.
package mm.purchasesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class Purchase {
	/** The only answer this stand-in gives: no carrier billing service on this device. */
	public static final int NO_SERVICE = 401;
	static Purchase instance;

	public static Purchase getInstance() {
		if (instance == null)
			instance = new Purchase();
		return instance;
	}

	public void setAppInfo(String appId, String appKey) {
	}

	public void init(Context context, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onInitFinish(NO_SERVICE);
			}
		});
	}

	public void order(Context context, String paycode, final OnPurchaseListener listener) {
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			public void run() {
				listener.onBillingFinish(NO_SERVICE, null);
			}
		});
	}

	public static String getReason(int code) {
		return code == NO_SERVICE ? "no carrier billing service, nothing was charged" : "unknown result " + code;
	}
}
