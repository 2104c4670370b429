/*
 * Asks whether to save unsaved edits before an activity closes.
 */
package cn.ixvaro.app.utils;

import android.app.Activity;

import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;

public class DialogUtil {

    /**
     * Either button dismisses the dialog and finishes the activity. Only "是" runs saveListener,
     * and it runs before finish, so saveListener must not be null for that button; if it throws,
     * finish is skipped.
     */
    public static void saveAndFinish(final Activity activity, QMUIDialogAction.ActionListener  saveListener) {
        new QMUIDialog.MessageDialogBuilder(activity)
                .setTitle("是否保存？")
                .setMessage("你有编辑的数据未保存，是否保存？")
                .addAction("否", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .addAction("是", new QMUIDialogAction.ActionListener() {
                    @Override
                    public void onClick(QMUIDialog dialog, int index) {
                        dialog.dismiss();
                        saveListener.onClick(dialog,index);
                        activity.finish();
                    }
                })
                .show();
    }
}
