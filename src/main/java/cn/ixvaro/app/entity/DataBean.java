package cn.ixvaro.app.entity;

import cn.ixvaro.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A local banner page: a bundled image resource.
 */
public class DataBean {
    public int imageRes;

    public DataBean(int imageRes) {
        this.imageRes = imageRes;
    }

    /**
     * One page per VIP tier, in the order VipActivity's page listener expects: free, yearly, discounted.
     */
    public static List<DataBean> getBannerData() {
        List<DataBean> list = new ArrayList<>();
        list.add(new DataBean(R.mipmap.vip_banner_free));
        list.add(new DataBean(R.mipmap.vip_banner_year));
        list.add(new DataBean(R.mipmap.vip_banner_discount));
        return list;
    }
}
