/*
 * String keys under which articles, home banners, product categories and shop banners are cached.
 */
package cn.ixvaro.app.constants;

public interface CacheKey {

    /**
     * 文章
     */
    String KEY_INFOMATION = "info";
    /**
     * 首页轮播
     */
    String KEY_HOME_BANNER = "KEY_HOME_BANNER";
    /**
     * 商品分类
     */
    String KEY_CATEGORY = "KEY_CATEGORY";

    String KEY_BANNER_TYPE_SHOP = "BANNER_TYPE_SHOP";
}
