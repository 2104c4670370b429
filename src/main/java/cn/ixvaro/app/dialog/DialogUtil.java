/*
 * Shows a centred contact dialog that displays the given account id and copies it to the clipboard
 * as soon as the dialog appears. Its button dismisses the dialog and tries to open the external
 * app named by the ComponentName at its launcher screen. The close icon only dismisses the dialog.
 */
package cn.ixvaro.app.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.ixvaro.app.R;

import com.elvatra.mvpframework.utils.XToastUtil;

public class DialogUtil {
    public static void showCustomerDialog(Context context, String wx_num) {
        Dialog dialog = new Dialog(context, R.style.MyDialogStyle);
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_wxkf, null);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setGravity(Gravity.CENTER);
        DisplayMetrics dm = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(dm);
        WindowManager.LayoutParams wParams = dialog.getWindow().getAttributes();
        // The width is 85% of the display, e.g. 918 px on a screen 1080 px wide.
        wParams.width = (int) (dm.widthPixels * 0.85);
        dialog.getWindow().setAttributes(wParams);
        dialog.show();
        TextView tvWxNum = (TextView) view.findViewById(R.id.tv_wx_num);
        TextView btKnow = (TextView) view.findViewById(R.id.bt_know);
        ImageView ivClose = (ImageView) view.findViewById(R.id.iv_close);
        tvWxNum.setText(wx_num);
        ClipboardManager clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The id is copied before any tap, so the user can paste it into the other app.
        clipboardManager.setText(tvWxNum.getText().toString());

        btKnow.setOnClickListener(view1 -> {
            dialog.dismiss();
            try {
                Intent intent = new Intent();
                ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
                intent.setAction(Intent.ACTION_MAIN);
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                // NEW_TASK lets the external activity start in its own task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.setComponent(cmp);
                context.startActivity(intent);
            } catch (Exception e) {
                XToastUtil.showToast("请先安装微信");
            }
        });
        ivClose.setOnClickListener(view1 -> dialog.dismiss());

        dialog.setOnDismissListener(dialog1 -> dialog1.dismiss());
    }
}
