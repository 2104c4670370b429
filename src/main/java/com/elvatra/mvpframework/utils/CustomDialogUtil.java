/*
 * Shows the not-logged-in and no-network prompts and builds loading dialogs. Each prompt keeps
 * static state: the last AlertDialog built and an optional replacement registered through a
 * setter. Each show call returns early while either of its dialogs is showing, so repeated
 * triggers display one prompt. For login, a DialogListener can stand in for the built dialog. The
 * loading builders only construct a dialog.
 */
package com.elvatra.mvpframework.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.elvatra.mvpframework.R;
import com.elvatra.mvpframework.X;

public class CustomDialogUtil {
    /**
     * These hold the last built prompts, so later calls can see whether they are still showing.
     */
    static AlertDialog alertDialog;
    static AlertDialog alertLoginDialog;
    static Dialog dialog;
    /**
     * Consulted only by showLoginDialog, and only when no custom login dialog is set.
     */
    static DialogListener customListener;
    private static Dialog customNetworkDialog;
    private static Dialog customLoginDialog;

    /**
     * With null set, the built AlertDialog is used again.
     */
    public static void setNetworkDialog(Dialog dialog) {
        customNetworkDialog = dialog;
    }

    public static void setLoginDialog(Dialog dialog) {
        customLoginDialog = dialog;
    }

    public static void setListener(DialogListener listener) {
        customListener = listener;
    }

    public static void showLoginDialog(Context context) {
        if (alertLoginDialog != null && alertLoginDialog.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        if (customLoginDialog != null && customLoginDialog.isShowing()) {
            return;
        }
        // Precedence goes to a registered custom dialog, then the listener, then a built
        // AlertDialog.
        if (customLoginDialog != null) {
            customLoginDialog.show();
        } else if (customListener != null) {
            customListener.noLogin(context);
        } else {
            alertLoginDialog = new AlertDialog.Builder(context).setTitle(context.getString(R.string.no_login))
                    .setMessage(context.getString(R.string.login_now))
                    .setPositiveButton(context.getString(R.string.to_login), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The button's own dismissal closes the prompt, and X.user() handles
                            // logout and opening login.
                            X.user().logOutAndStartLogin();
                        }
                    }).setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
            // getButton returns the buttons only after show() has created the dialog, so tinting
            // them to the theme's colorAccent comes last.
            Button btnPositive = alertLoginDialog.getButton(AlertDialog.BUTTON_POSITIVE);
            Button btnCancle = alertLoginDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
            btnPositive.setTextColor(XResUtil.getAttrColor(context, R.attr.colorAccent));
            btnCancle.setTextColor(XResUtil.getAttrColor(context, R.attr.colorAccent));
        }
    }

    public static void showNetworkDialog(Context context) {
        showNetworkDialog(context, false);
    }

    public static void showNetworkDialog(final Context context, final boolean onNetworkfinish) {
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        if (customNetworkDialog != null && customNetworkDialog.isShowing()) {
            return;
        }
        if (context == null) {
            return;
        }
        // The prompt appears only when the network is down and context is an Activity; otherwise
        // nothing is shown.
        if (!XNetworkUtil.isNetworkConnected(context) && (context instanceof Activity)) {
            if (customNetworkDialog != null) {
                // No listener is consulted here; a custom dialog simply replaces the built one.
                customNetworkDialog.show();
            } else {
                alertDialog = new AlertDialog.Builder(context).setTitle("网络设置提示").setMessage("网络连接不可用,是否进行设置?")
                        .setPositiveButton("设置", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Opens the system settings screen from the given context.
                                Intent intent = new Intent(android.provider.Settings.ACTION_SETTINGS);
                                context.startActivity(intent);
                            }
                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // With onNetworkfinish true, cancelling also finishes the calling
                                // activity; the one-argument overload passes false.
                                if (onNetworkfinish) {
                                    if (context instanceof Activity) {
                                        ((Activity) context).finish();
                                    }
                                }
                            }
                        }).show();
                Button btnPositive = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE);
                Button btnCancle = alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                btnPositive.setTextColor(XResUtil.getAttrColor(context, R.attr.colorAccent));
                btnCancle.setTextColor(XResUtil.getAttrColor(context, R.attr.colorAccent));
            }
        }
    }

    public interface DialogListener {
        void noLogin(Context context);
    }

    public static Dialog showLoadDialog(Context context, String msg) {
        // setTitle is overridden so the title lands in the layout's message view. The write
        // happens inside the sendMessageAtTime override, which sendEmptyMessage reaches before
        // queuing the empty message on the main looper.
        Dialog dialog = new Dialog(context, R.style.DialogThemeNoTitle) {
            @Override
            public void setTitle(final CharSequence title) {
                new Handler(Looper.getMainLooper()) {
                    @Override
                    public boolean sendMessageAtTime(Message msg, long uptimeMillis) {
                        ((TextView) findViewById(R.id.message)).setText(title);
                        return super.sendMessageAtTime(msg, uptimeMillis);
                    }
                }.sendEmptyMessage(1);
            }
        };
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        // ColorDrawable(0) is fully transparent, so only the inflated layout is visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Integer division comes first: a 1080-pixel screen gives 1080 / 5 = 216, times 2 = 432
        // pixels.
        lp.width = XScreenUtil.getScreenWidth(context) / 5 * 2;
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView tv_message = (TextView) view.findViewById(R.id.message);
        // The message becomes visible only for non-empty text; otherwise the layout's own
        // visibility stands.
        if (!TextUtils.isEmpty(msg)) {
            tv_message.setText(msg);
            tv_message.setVisibility(View.VISIBLE);
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back on key-down dismisses the dialog; returning false also leaves the event to
                // default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        // The dialog is returned unshown, so the caller shows and later dismisses it.
        return dialog;
    }

    /**
     * Same loading dialog without the width rule. resId 0 skips the string lookup, and the text
     * view's visibility is left to the layout.
     */
    public static Dialog showLoadDialog(Context context, int resId) {
        Dialog dialog = new Dialog(context, R.style.DialogThemeNoTitle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView tv_message = (TextView) view.findViewById(R.id.message);
        if (resId != 0) {
            String msg = context.getString(resId);
            if (!TextUtils.isEmpty(msg)) {
                tv_message.setText(msg);
            }
        }
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        return dialog;
    }

    /**
     * With no message, the text view is set to GONE so only the progress bar shows.
     */
    public static Dialog showLoadDialog(Context context) {
        Dialog dialog = new Dialog(context, R.style.DialogThemeNoTitle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_loading, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.progress);
        TextView tv_message = (TextView) view.findViewById(R.id.message);
        tv_message.setVisibility(View.GONE);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
                    dialog.dismiss();
                }
                return false;
            }
        });
        return dialog;
    }

}
