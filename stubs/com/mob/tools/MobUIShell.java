// Stand-in for com.mob.tools.MobUIShell (MobTools, not on Maven Central): the activity that hosts a
// FakeActivity page and forwards its lifecycle to it.
package com.mob.tools;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class MobUIShell extends Activity {
    private FakeActivity page;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        page = FakeActivity.attach(this);
        if (page == null) {
            finish();
            return;
        }
        page.onCreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
        page.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        page.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        page.beforeStartActivityForResult(intent, requestCode, options);
        super.startActivityForResult(intent, requestCode, options);
    }
}
