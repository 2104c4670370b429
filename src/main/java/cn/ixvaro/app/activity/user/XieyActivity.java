/*
 * Reads a whole text asset, chosen by the intent's "type" extra, into a single TextView, all in
 * initView. If the asset cannot be opened, the error is only logged and the view keeps its text
 * from the layout.
 */
package cn.ixvaro.app.activity.user;

import android.widget.TextView;

import butterknife.BindView;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.LogUtil;
import com.elvatra.mvpframework.utils.YContentView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Scanner;

/**
 * Shows the document chosen by the String extra "type": 1 privacy policy, 2 service agreement,
 * 3 trading rules, 4 good-faith deposit agreement (assets/xieyi/{type}.txt).
 */
@YContentView(R.layout.activity_xieyi_layout)
public class XieyActivity extends BaseActivity {
    @BindView(R.id.textview_content)
    TextView textview_content;

    @Override
    protected void initView() {
        String type = getIntent().getStringExtra("type");
        try (InputStream in = getAssets().open("xieyi/" + type + ".txt")) {
            // The "\A" delimiter matches only at the start of input, so next() returns the whole
            // file as one token; an empty file makes next() throw NoSuchElementException, which
            // this catch does not handle.
            textview_content.setText(new Scanner(in, "UTF-8").useDelimiter("\\A").next());
        } catch (IOException e) {
            LogUtil.e("XieyActivity: no document for type " + type);
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
