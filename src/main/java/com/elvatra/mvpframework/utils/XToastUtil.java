/*
 * Shows short toasts on the main thread from any thread. Each public method puts its text in a
 * Bundle under "TEXT" and sends a Message to one static Handler bound to the main Looper.
 * handleMessage then picks the layout by message code. Code 0 shows a plain text toast, code 1 an
 * image toast with an error icon, and code 2 the same image toast with a success icon; both image
 * variants inflate toast_image and centre it on screen.
 */
package com.elvatra.mvpframework.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.X;

/**
 * Toast 帮助类
 */
public class XToastUtil {
	public static final int SHOW_TOAST = 0;

	/**
	 * Created on the main Looper, so handleMessage, and thus every Toast, runs on the main thread
	 * whichever thread sent the message; messages are handled one at a time in send order.
	 */
	static private Handler baseHandler = new Handler(Looper.getMainLooper()) {
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case SHOW_TOAST:
					String text = msg.getData().getString("TEXT");
					// Only the exact text "Invalid Token" is replaced, by a fixed re-login prompt;
					// any other text is shown unchanged.
					if ("Invalid Token".equals(text)) {
						text = "登录失效，请重新登录";
					}
					Toast.makeText(X.app(), text, Toast.LENGTH_SHORT).show();
					break;
				case 1:
					LayoutInflater infalter = LayoutInflater.from(X.app());
					View view = infalter.inflate(R.layout.toast_image, null);
					ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					int screenWidth = XScreenUtil.getScreenWidth(X.app());
					// Integer division runs first, so a 1080-pixel-wide screen gives 1080 / 5 * 2
					// = 432 pixels, and 1081 also gives 432.
					params.width = screenWidth / 5 * 2;
					view.setLayoutParams(params);
					ImageView imageView = (ImageView) view.findViewById(R.id.image_toast);
					imageView.setImageResource(R.mipmap.ic_sb);
					String textMessage = msg.getData().getString("TEXT");

					TextView textView = (TextView) view.findViewById(R.id.text_toast);
					textView.setText(textMessage);

					// Built with new Toast and setView rather than makeText, so the inflated image
					// layout takes the place of the default text view.
					Toast toast = new Toast(X.app());
					toast.setGravity(Gravity.CENTER, 0, 0);
					toast.setDuration(Toast.LENGTH_SHORT);
					toast.setView(view);
					toast.show();
					break;
				// Same steps as code 1 except for the success image.
				case 2:
					LayoutInflater infalter1 = LayoutInflater.from(X.app());
					View view2 = infalter1.inflate(R.layout.toast_image, null);
					ViewGroup.LayoutParams params2 = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
					int screenWidth2 = XScreenUtil.getScreenWidth(X.app());
					params2.width = screenWidth2 / 5 * 2;
					view2.setLayoutParams(params2);
					ImageView imageView2 = (ImageView) view2.findViewById(R.id.image_toast);
					imageView2.setImageResource(R.mipmap.pic_chenggong);
					String textMessage2 = msg.getData().getString("TEXT");

					TextView textView2 = (TextView) view2.findViewById(R.id.text_toast);
					textView2.setText(textMessage2);

					Toast toast2 = new Toast(X.app());
					toast2.setGravity(Gravity.CENTER, 0, 0);
					toast2.setDuration(Toast.LENGTH_SHORT);
					toast2.setView(view2);
					toast2.show();
					break;


				default:
					break;
			}
		}
	};

	/**
	 * 普通的toast
	 *
	 * @param text
	 */
	public static void showToast(String text) {
		// Null or empty text sends nothing; the other methods queue their text without this check.
		if (!TextUtils.isEmpty(text)) {
			Message message = baseHandler.obtainMessage(SHOW_TOAST);
			Bundle bundle = new Bundle();
			bundle.putString("TEXT", text);
			message.setData(bundle);
			baseHandler.sendMessage(message);
		}
	}


	/**
	 * 普通的toast
	 *
	 */
	public static void showToast(Context context, int text) {
		Message message = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle bundle = new Bundle();
		// The string resource is resolved on the calling thread with the caller's context, before
		// the message is queued.
		bundle.putString("TEXT", context.getString(text));
		message.setData(bundle);
		baseHandler.sendMessage(message);
	}

	/**
	 * 在进程线程中使用显示toast
	 *
	 * @param text
	 */
	public static void showToastInThread(int text) {
		Message message = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle bundle = new Bundle();
		// Unlike the Context overload, the resource is looked up through X.app() instead of a
		// passed-in context.
		bundle.putString("TEXT", X.app().getResources().getString(text));
		message.setData(bundle);
		baseHandler.sendMessage(message);
	}

	/**
	 * 在进程线程中使用显示toast
	 *
	 * @param text
	 */
	public static void showToastInThread(String text) {
		Message message = baseHandler.obtainMessage(SHOW_TOAST);
		Bundle bundle = new Bundle();
		bundle.putString("TEXT", text);
		message.setData(bundle);
		baseHandler.sendMessage(message);
	}

	public static void showSuccess(String text) {
		// Code 2 selects the success image in handleMessage; showError below uses code 1 for the
		// error image.
		Message message = baseHandler.obtainMessage(2);
		Bundle bundle = new Bundle();
		bundle.putString("TEXT", text);
		message.setData(bundle);
		baseHandler.sendMessage(message);
	}

	public static void showError(String text) {
		Message message = baseHandler.obtainMessage(1);
		Bundle bundle = new Bundle();
		bundle.putString("TEXT", text);
		message.setData(bundle);
		baseHandler.sendMessage(message);
	}

}
