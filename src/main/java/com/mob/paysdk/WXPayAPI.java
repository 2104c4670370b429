/*
 * Drives one payment through the IWXAPI from the background payment thread, using a MobUIShell
 * page as the Activity the API needs and as the object to wait on. The thread waits for the page's
 * first onResume, builds the API and checks the app, sends a PayReq built from the ticket map, and
 * then waits again. A BaseResp delivered through the static callbacks, or the page resuming, ends
 * that second wait. Flags d and e tell onResume which wait to release, and static a_4 routes
 * callbacks to the waiting instance.
 */
package com.mob.paysdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.mob.MobSDK;
import com.mob.paysdk.beans.ConfigData;
import com.mob.paysdk.beans.TicketData;
import com.mob.tools.FakeActivity;
import com.mob.tools.MobUIShell;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

public class WXPayAPI extends MobPayAPI {

	// 正在等待微信回调的实例
	private static WXPayAPI a_4;
	private IWXAPI b;
	// 微信返回的支付响应
	private BaseResp c;
	// 等待界面启动
	private volatile boolean d;
	// 等待支付结果
	private volatile boolean e;
	// 支付线程等待的界面
	private a f;

	WXPayAPI() {}

	@Override
	protected int a(Order order, ConfigData configData, TicketData ticketData, PayResult result) {
		TicketData.Res res = ticketData != null ? ticketData.a() : null;
		Map<String, Object> map = res != null ? res.b() : null;

		Context context = MobSDK.getContext();
		a wxPayActivity = new a();
		// f is set before the page shows, so b(BaseResp) locks and notifies the same object this
		// thread waits on.
		f = wxPayActivity;
		Intent intent = new Intent(context, MobUIShell.class);

		synchronized(wxPayActivity) {
			// d is set and show is called while this thread holds the page's lock. onResume needs
			// that lock, so it cannot clear d and notify before wait() releases it.
			d = true;
			wxPayActivity.show(context, intent);
			try {
				wxPayActivity.wait();
			} catch (InterruptedException e) {
				com.mob.paysdk.utils.a.b().e(e);
			}
		}
		b = WXAPIFactory.createWXAPI((Activity) wxPayActivity.getContext(), null);

		String appid = a(map, "appid");
		b.registerApp(appid);
		// When the app is missing or its supported API level is below PAY_SUPPORTED_SDK_INT, the
		// page is closed and 1101 is returned before any request is sent.
		if (!b.isWXAppInstalled() || b.getWXAppSupportAPI() < com.tencent.mm.opensdk.constants.Build.PAY_SUPPORTED_SDK_INT) {
			wxPayActivity.finish();
			return 1101;
		}

		PayReq req = new PayReq();
		req.appId = appid;
		req.partnerId = a(map, "partnerid");
		req.prepayId = a(map, "prepayid");
		req.packageValue = a(map, "package");
		req.nonceStr = a(map, "noncestr");
		req.timeStamp = a(map, "timestamp");
		req.sign = a(map, "sign");
		b.sendReq(req);

		synchronized(wxPayActivity) {
			// From here on the static callbacks reach this instance, and the next onResume of the
			// page releases the wait.
			a_4 = this;
			this.e = true;
			try {
				wxPayActivity.wait();
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		// c stays null when onResume released the wait before any response; that returns 0 and
		// leaves the outcome to the server query.
		if (c != null) {
			// For example, errCode -1 is stored as code "-1" with errStr and returns 1300, while
			// -2 returns 1200.
			switch (c.errCode) {
			case 0:
				return 0;

			case -2:
				return 1200;

			default:
				result.b( String.valueOf(c.errCode));
				result.c( c.errStr);
				return 1300;
			}
		}
		return 0;
	}

	@Override
	protected int a() {
		return 22;
	}

	/**
	 * Does nothing when no payment is waiting, because a_4 is null before sendReq and after
	 * b(BaseResp) runs.
	 */
	static void a(BaseResp resp) {
		WXPayAPI self = a_4;
		if (self != null) {
			self.b(resp);
		}
	}

	static void a(Intent intent, IWXAPIEventHandler handler) {
		WXPayAPI self = a_4;
		if (self != null) {
			self.c(intent, handler);
		}
	}

	static void b(Intent intent, IWXAPIEventHandler handler) {
		WXPayAPI self = a_4;
		if (self != null) {
			self.d(intent, handler);
		}
	}

	private void b(BaseResp resp) {
		synchronized(f) {
			this.c = resp;
			// a_4 is cleared under the lock, so later callbacks no longer reach this instance.
			a_4 = null;
			f.notifyAll();
		}
	}

	private void c(Intent intent, IWXAPIEventHandler handler) {
		WXPayAPI self = a_4;
		if (self.b != null) {
			b.handleIntent(intent, handler);
		}
	}

	private void d(Intent intent, IWXAPIEventHandler handler) {
		IWXAPI api = this.b;
		if (api != null) {
			api.handleIntent(intent, handler);
		}
	}

	private class a extends FakeActivity {

		public void onCreate() {
			super.onCreate();
		}

		public void onResume() {
			super.onResume();
			synchronized(this) {
				if (WXPayAPI.this.d) {
					WXPayAPI.this.d = false;
					notifyAll();
				}
				// e is cleared on the first resume after the request, which also finishes the page
				// and so ends the wait without a response.
				if (WXPayAPI.this.e) {
					WXPayAPI.this.e = false;
					notifyAll();
					finish();
				}
			}
		}

		public void beforeStartActivityForResult(Intent intent, int reqCode, Bundle options) {
			// 清除 FLAG_ACTIVITY_NEW_TASK
			intent.setFlags(intent.getFlags() & 0xefffffff);
		}

	}

}
