/*
 * Builds absolute URLs from relative paths by prefixing a base host, and keeps the hosts the user
 * picks in shared preferences. getHostUrl caches the host in the static hosturl. It fills that
 * cache first from the HOST_URL field of the app's BuildConfig, found by reflection, and then from
 * the saved "currentHost". saveHost replaces the cache and persists the host, and the URL helpers
 * read it through getHostUrl. The remaining methods split, join or pick image paths from
 * comma-separated or JSON strings.
 */
package com.elvatra.mvpframework.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elvatra.mvpframework.X;
import com.elvatra.mvpframework.common.SetHostActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XUriUtil {

    public static final String default_url = "";
    static String hosturl;

    /**
     * 获取请求服务基地址-默认配置
     */
    public static final String getHostUrl() {
        // BuildConfig is tried before preferences, so in a new process a host saved by saveHost is
        // used only when HOST_URL is missing or empty.
        if (TextUtils.isEmpty(hosturl)) {
            try {
                Class cls = Class.forName(X.app().getPackageName() + ".BuildConfig");
                hosturl = (String) cls.getField("HOST_URL").get(cls);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            if (TextUtils.isEmpty(hosturl)) {
                hosturl = SPUtils.getSharedPreferences().getString("currentHost", hosturl);
            }
        }
        return hosturl;
    }

    public static void saveHost(String host) {
        hosturl = host;
        String hostsJson = SPUtils.getSharedPreferences().getString("hosts", "{}");
        try {
            JSONObject jsb = new JSONObject(hostsJson);
            // Entries are keyed by MD5.md5(host) with the host itself as the value, so getHostList
            // reads values, not keys.
            jsb.put(MD5.md5(host), host);

            SPUtils.getEditor().putString("hosts", jsb.toString());
            SPUtils.getEditor().putString("currentHost", host);
            SPUtils.getEditor().commit();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static List<String> getHostList() {
        List<String> list = new ArrayList<>();
        String hostsJson = SPUtils.getSharedPreferences().getString("hosts", "{}");
        try {
            JSONObject jsb = new JSONObject(hostsJson);
            Iterator it = jsb.keys();
            String keyurl = "";
            try {
                Class cls = Class.forName(X.app().getPackageName() + ".BuildConfig");
                keyurl = (String) cls.getField("HOST_URL").get(cls);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            // The BuildConfig host, or "" if reflection fails, goes first, then each stored host
            // in the JSON object's key order; unparsable stored JSON leaves the list empty.
            list.add(keyurl);
            while (it.hasNext()) {
                list.add(jsb.optString(it.next().toString()));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return list;
    }

    public static void startSetingHostActivty(Context context) {
        Intent intent = new Intent(context, SetHostActivity.class);
        context.startActivity(intent);
    }

    /**
     * 获取完整的url，如果url是完整的url则不处理
     */
    public static final String getUrlAll(String url) {
        if (url == null || url.equals("")) {
            url = "";
        } else if (url.toLowerCase().startsWith("http")) {
            // already a complete url
        } else {
            // A single leading slash is dropped before the host is prepended, e.g. "/api/list"
            // becomes host + "api/list"; a URL that is just "/" is kept and yields host + "/".
            if (url.length() > 1 && url.substring(0, 1).equals("/")) {
                url = url.substring(1, url.length());
            }
            url = getHostUrl() + url;
        }
        return url;
    }

    /**
     * 获取完整图片地址
     */
    public static String getImgUrl(String url) {
        if (TextUtils.isEmpty(url))
            return "";
        if (url.contains("http://") || url.contains("https://"))
            return url;
        return getHostUrl() + url;
    }

    public static String getOneImagePath(String photos) {
        try {
            if (TextUtils.isEmpty(photos))
                return null;
            // Input that is not a JSON array is returned as is; empty input or an empty array
            // yields null, otherwise the "url" of the first element.
            JSONArray array = new JSONArray(photos);
            if (array.length() > 0)
                return array.optJSONObject(0).optString("url");
        } catch (JSONException e) {
            return photos;
        }
        return null;
    }


    public static String getUrl(String url) {
        if (!TextUtils.isEmpty(url)) {
            if (!url.startsWith("http")) {
                if (url.startsWith("www.")) {
                    url = "http://" + url;
                } else {
                    url = getHostUrl() + url;
                }
            }
        } else {
            url = getHostUrl();
        }

        return url;
    }

    public static List<String> getImagePathList(String imagesUrl) {
        List<String> list = new ArrayList<>();
        if (!TextUtils.isEmpty(imagesUrl)) {
            // String.split drops trailing empty pieces, so "a,b," gives two paths while "a,,b"
            // keeps an empty middle one.
            String[] paths = imagesUrl.split(",");
            for (int i = 0; i < paths.length; i++) {
                list.add(paths[i]);
            }
        }
        return list;
    }

    public static String getListUrlToString(List<String> urls) {
        String result = null;
        if (urls != null && urls.size() != 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0, len = urls.size(); i < len; i++) {
                sb.append(urls.get(i));
                sb.append(",");
            }
            // Removes the comma added after the last item, e.g. [a, b] builds "a,b," and returns
            // "a,b"; a null or empty list returns null.
            sb.delete(sb.length() - 1, sb.length());
            result = sb.toString();
        }
        return result;
    }

}
