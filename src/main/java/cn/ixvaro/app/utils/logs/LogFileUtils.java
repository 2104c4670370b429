/*
 * Appends a line of text to a log file on external storage. The static block creates the folder
 * once and fixes the file name from the date at class load, so later calls keep writing to that
 * one file even after the day changes.
 */
package cn.ixvaro.app.utils.logs;

import android.os.Environment;

import com.elvatra.mvpframework.utils.XDateUtil;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

public class LogFileUtils {
    private static final String appName = "众包";
    private static File file;

    static {
        file = new File(Environment.getExternalStorageDirectory(), appName);
        if (!file.exists()) {
            file.mkdirs();
        }
        file = new File(file, "log-" + XDateUtil.getCurrentDate("yyyy-MM-dd") + ".log");
    }

    public static void setAppendFile(String bodyText) {
        PrintWriter pw = null;
        try {

            // Append mode keeps the earlier lines. Any failure is only printed, and the line is
            // lost.
            FileWriter fw = new FileWriter(file, true);
            BufferedWriter bw = new BufferedWriter(fw);
            pw = new PrintWriter(bw);
            pw.println(bodyText);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (pw != null)
                pw.close();
        }
    }

}
