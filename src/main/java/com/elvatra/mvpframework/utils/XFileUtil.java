package com.elvatra.mvpframework.utils;

import android.content.Context;

import com.elvatra.mvpframework.X;

import java.io.File;

/**
 * Cache directories of the app (created on demand).
 */
public class XFileUtil {

    /** Directory of Glide's disk cache. */
    public static String getCacheImgDir(Context context) {
        return new File(context.getCacheDir(), "image").getAbsolutePath();
    }

    /** Sub-directory of the app cache, e.g. "compress" for compressed pictures. */
    public static String getCacheDir(String subDir) {
        File dir = new File(X.app().getCacheDir(), subDir);
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
