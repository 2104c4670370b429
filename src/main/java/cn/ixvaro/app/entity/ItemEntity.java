/*
 * Mutable row model that pairs an icon resource id, a name, an Intent and a count. Every field
 * stays 0 or null until its setter is called.
 */
package cn.ixvaro.app.entity;

import android.content.Intent;

public class ItemEntity {
    private int icon;
    private String name;
    private Intent intent;
    private int num;

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Intent getIntent() {
        return intent;
    }

    public void setIntent(Intent intent) {
        this.intent = intent;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
