/*
 * Base of the payment channels. pay runs the whole flow on a new thread and delivers one PayResult
 * to the listener on the UI thread. The flow reads the config and checks that the channel from a()
 * is listed. It then gets a ticket for the order, lets the listener cancel, and has the subclass's
 * a(Order, ConfigData, TicketData, PayResult) drive the payment. Last it queries the server for
 * the final state, and each failing step returns early with its code in the result.
 */
package com.mob.paysdk;

import android.app.Activity;

import com.mob.MobSDK;
import com.mob.paysdk.beans.ConfigData;
import com.mob.paysdk.beans.QueryData;
import com.mob.paysdk.beans.ServerData;
import com.mob.paysdk.beans.TicketData;
import com.mob.paysdk.utils.b;
import com.mob.tools.RxMob;
import com.mob.tools.proguard.PublicMemberKeeper;
import com.mob.tools.utils.DeviceHelper;

import java.util.Map;

public abstract class MobPayAPI implements PublicMemberKeeper {

	/**
	 * The listener is optional; with null, the payment still runs but nothing is reported.
	 */
	public <T extends Order> void pay(final T order, final OnPayListener<T> listener) {
		RxMob.Subscriber<PayResult> subscriber = new RxMob.Subscriber<PayResult>() {

			public void onNext(PayResult result) {
				if (listener != null) {
					listener.onPayEnd(result, order, MobPayAPI.this);
				}
			}

			@Override
			public void onError(Throwable t) {
				super.onError(t);
				// A payment that fails on its way ends as failed (1300), so the listener still hears of it.
				if (listener != null) {
					PayResult result = new PayResult();
					result.a(1300);
					listener.onPayEnd(result, order, MobPayAPI.this);
				}
			}

		};

		RxMob.create( new RxMob.QuickSubscribe<PayResult>() {
		    @Override
		    protected void doNext(RxMob.Subscriber<PayResult> rxMobSubscriber) throws Throwable{
		        // This runs on the new thread, so subclasses may block in wait() and onWillPay is
		        // called off the UI thread. A Throwable thrown here reaches onError and becomes
		        // 1300.
		        rxMobSubscriber.onNext(MobPayAPI.this.a(order, listener));
		    }

		} ).subscribeOnNewThreadAndObserveOnUIThread(subscriber);
	}

	protected <T extends Order> PayResult a(T order, OnPayListener<T> listener) {
		// 获取配置信息
		ConfigData config = b.a();
		// 创建支付结果
		PayResult result = new PayResult();
		// When ServerData.a rejects the config, a(ServerData, PayResult) copies its code and
		// message into the result, or 1300 if the config is null.
		if (!ServerData.a(config)) {
			a(config, result);
			return result;
		}

		int payChannel = a();
		// 如果支持的支付渠道不包含本渠道，那么返回不支持的状态码
		if (!a(config, payChannel)) {
			result.a(1100);
			return result;
		}

		// 生成支付票据
		TicketData ticketData = null;
		if (order instanceof PayOrder) {
			ticketData = b.a((PayOrder) order, payChannel);
		} else if (order instanceof TicketOrder) {
			// A TicketOrder reuses its own ticket id. Any other Order type leaves ticketData null,
			// and if the check below rejects it, 1300 is recorded for the missing data.
			ticketData = b.a(order.getTicketId());
		}
		// 如果票据获取失败，停止支付。
		if (!ServerData.a(ticketData)) {
			a(ticketData, result);
			return result;
		}
		// 填充票据信息
		String ticketId = ticketData.a() != null ? ticketData.a().a() : "";
		order.setTicketId(ticketId);

		// 是否将取消支付
		boolean cancelPay = listener != null && listener.onWillPay(ticketId, order, this);
		if (cancelPay) {
			result.a(1200);
			return result;
		}

		// 调用渠道客户端的API，执行支付
		int payRes = a(order, config, ticketData, result);
		// The subclass's code is stored first. If the query state matches no case below and
		// ServerData.a accepts queryData, this code stays as the final outcome.
		result.a(payRes);
		// 1101 未安装应用的情况
		if (1101 == payRes) {
			return result;
		}
		// 1300 支付失败的情况
		if (1300 == payRes) {
			return result;
		}

		// 查询服务端的支付结果。
		QueryData queryData = b.b(ticketId);
		QueryData.Res res = queryData != null ? queryData.a() : null;
		// A missing response counts as state 0. State 2 maps to 0, states 1 and 10 map to 1200,
		// and any other state goes to a(queryData, result).
		int state = res != null ? res.a() : 0;
		if (2 == state) {
			result.a(0);
		} else if (10 == state
				|| 1 == state) {
			result.a(1200);
		} else {
			a(queryData, result);
		}

		return result;

	}

	/**
	 * <p>根据平台提供商的标识，在默认提供的配置中，是否包含该平台</p>
	 *
	 * @param channel 平台提供商的渠道标识
	 * @return true代表当前平台是被支持的
	 */
	private boolean a(ConfigData configData, int channel) {
		ConfigData.Res res = configData != null ? configData.a() : null;
		ConfigData.ChannelData[] channels = res != null ? res.a() : null;
		int length = channels != null ? channels.length : 0;
		// A null config, body or array gives length 0 and so false, and null entries count as id
		// 0.
		for (int i = 0; i < length; i++) {
			int id = channels[i] != null ? channels[i].a() : 0;
			if (id == channel) {
				return true;
			}
		}
		return false;
	}

	/**
	 * <p>
	 * 执行平台相关的支付。除 1101 和 1300 外，返回后会在{@link #a(Order,
	 * OnPayListener)}中调用
	 * {@link b#b(String)}接口查询服务端订单状态。
	 * </p>
	 *
	 * @param order      支付的订单信息
	 * @param configData 默认配置信息
	 * @param ticketData 平台支付票据信息
	 * @param result     支付返回信息的容器，如果有必要，那么启动错误代码需要通过这个容器承载
	 * @return 1101 未安装客户端
	 * 1300 支付过程中错误
	 * <br>
	 * 其它值表示都需要查询服务端，确认是否成功支付
	 */
	protected abstract int a(Order order, ConfigData configData, TicketData ticketData, PayResult result);

	/**
	 * <p>
	 * 获取支付渠道标识符。
	 * </p>
	 *
	 * @return 支付渠道标识
	 */
	protected abstract int a();


	protected Activity b() {
		// Subclasses use this Activity, as reported by DeviceHelper, to start their payment page.
		return DeviceHelper.getInstance(MobSDK.getContext()).getTopActivity();
	}

	protected static String a(Map map, String k) {
		if (map == null) {
			return "";
		}
		// String.valueOf turns a missing key into the text "null", not ""; only a null map gives
		// "".
		return String.valueOf(map.get(k));
	}

	/**
	 * 服务端返回失败时，将错误信息写入支付结果；没有返回数据时记为失败（1300）
	 * @param data
	 * @param result
     */
	private void a(ServerData data, PayResult result) {
		if (!ServerData.a(data)) {
			result.a(data != null ? data.b() : 1300);
			result.a(data != null ? data.c() : null);
		}
	}

}
