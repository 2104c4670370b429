package com.elvatra.mvpframework;

import android.app.Application;

import java.io.File;

/**
 * App-level settings, filled from the Application by X.
 */
public class XAppConfig {

    /** Cache directory for generated files, ending with a separator. */
    public static String CACHE_DIR;

    public XAppConfig(Application application) {
        CACHE_DIR = application.getCacheDir().getAbsolutePath() + File.separator;
    }
}
