// Stand-in for com.mob.tools.FakeActivity (MobTools, not on Maven Central): a page shown inside MobUIShell,
// which forwards its lifecycle here.
package com.mob.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

public class FakeActivity {
    private static final String EXTRA_PAGE = "com.mob.tools.FakeActivity.page";
    private static final Map<Integer, FakeActivity> PENDING = new ConcurrentHashMap<>();
    private static final AtomicInteger NEXT_KEY = new AtomicInteger();
    private Activity activity;

    public void show(Context context, Intent intent) {
        int key = NEXT_KEY.incrementAndGet();
        PENDING.put(key, this);
        intent.putExtra(EXTRA_PAGE, key);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        new Handler(Looper.getMainLooper()).post(() -> context.startActivity(intent));
    }

    static FakeActivity attach(MobUIShell shell) {
        FakeActivity page = PENDING.remove(shell.getIntent().getIntExtra(EXTRA_PAGE, 0));
        if (page != null) {
            page.activity = shell;
        }
        return page;
    }

    public Context getContext() {
        return activity;
    }

    public void onCreate() {
    }

    public void onResume() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void beforeStartActivityForResult(Intent intent, int requestCode, Bundle options) {
    }

    public void finish() {
        activity.runOnUiThread(activity::finish);
    }
}
