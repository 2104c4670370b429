/*
 * Shows either a remote page or an HTML string in a WebView. The two static helpers build the
 * launch intent with a title and either a "url" or a "content" extra. initView finds the views and
 * applies shared WebView settings, and initListener installs clients that drive the progress bar,
 * the title and error hiding. Both must run before initData, which reads the extras and starts the
 * load. A url extra wins over content. A fragment without "<html>" is wrapped in a full document
 * template with a local stylesheet. Back steps through the page history before leaving the screen.
 */
package cn.ixvaro.app.activity.other;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import cn.ixvaro.app.R;
import cn.ixvaro.app.base.BaseActivity;

import com.elvatra.mvpframework.utils.WebViewUtils;
import com.elvatra.mvpframework.utils.XUriUtil;
import com.elvatra.mvpframework.utils.YContentView;

@YContentView(R.layout.activity_web)
public class WebActivity extends BaseActivity {

    private WebView mWebview;
    private ProgressBar mProgressBar;

    /**
     * Caller-supplied title from the intent. When null or empty, the page's own title is used once
     * it arrives.
     */
    private String title;

    /**
     * Puts only "url", so initData takes the link branch.
     */
    public static void invokeForUrl(Context context, String title, String url) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    /**
     * content may be a whole HTML document or a body fragment; initData decides which by searching
     * for "<html>".
     */
    public static void invokeForContent(Context context, String title, String content) {
        Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    @Override
    protected void initView() {
        mWebview = findViewById(R.id.webview);
        mProgressBar = findViewById(R.id.progressBar);
        WebViewUtils.setWebSettings(mWebview);
    }

    @Override
    protected void initListener() {
        mWebview.setWebChromeClient(new WebChromeClient() {

            @Override
            public void onReceivedTitle(WebView view, String webTitle) {
                super.onReceivedTitle(view, webTitle);
                // Only a missing caller title lets the page title replace the placeholder. title
                // is assigned in initData before loading begins, so this check sees the caller's
                // value.
                if (TextUtils.isEmpty(title)) {
                    setTitle(webTitle);
                }
            }

            //设置网页加载的进度条
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // newProgress runs 0 to 100, which matches a ProgressBar's default max of 100.
                mProgressBar.setProgress(newProgress);
            }
        });

        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The bar is hidden once a page finishes and reappears when the next one starts.
                mProgressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mProgressBar.setVisibility(View.VISIBLE);
                // Restores the WebView in case onReceivedError hid it during a previous load.
                view.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {

                // On a load error the WebView itself is hidden instead of showing the error page,
                // until the next page starts.
                view.setVisibility(View.GONE);
            }
        });

    }

    @Override
    protected void initData() {
        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            // Placeholder title from resources. onReceivedTitle replaces it because title is empty
            // here.
            setTitle(R.string.loding);
        } else {
            setTitle(title);
        }
        // When both extras are present, url is loaded and content is ignored.
        if (getIntent().getStringExtra("url") != null) {//如果是链接
            mWebview.loadUrl(getIntent().getStringExtra("url"));
        } else {//如果是代码
            String content = getIntent().getStringExtra("content");
            if (content != null) {
                // Exact, case-sensitive substring test. For example, "<p>Hi</p>" lacks "<html>"
                // and is placed inside the body of the template below, which adds viewport meta
                // tags and the asset stylesheet.
                if (!content.contains("<html>")) {
                    content = "<!DOCTYPE html>\n" +
                            "<html><head>\n" +
                            "    <meta charset=utf-8>\n" +
                            "    <meta name=viewport content=\"width=device-width,initial-scale=1,maximum-scale=1," +
                            "minimum-scale=1,user-scalable=no,minimal-ui,viewport-fit=cover\">\n" +
                            "    <meta name=screen-orientation content=portrait>\n" +
                            "    <meta name=apple-mobile-web-app-capable content=yes>\n" +
                            "    <meta name=format-detection content=\"telephone=no\">\n" +
                            "    <meta charset=utf-8>\n" +
                            " <link rel=\"stylesheet\" type=\"text/css\" href=\"file:///android_asset/www/details.css\" />" +
                            "</head>\n" +
                            "<body>" + content + "</body></html>";
                }
                // The host URL is used as the base, so relative links and images in the content
                // resolve against it. The stylesheet path is an absolute file URL and is not
                // affected. The null history URL means no separate history entry URL is given.
                mWebview.loadDataWithBaseURL(XUriUtil.getHostUrl(), content, "text/html", "utf-8", null);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back first goes to the previous page in the WebView's history; only with no history does
        // it close the activity.
        if (mWebview.canGoBack()) {
            mWebview.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
