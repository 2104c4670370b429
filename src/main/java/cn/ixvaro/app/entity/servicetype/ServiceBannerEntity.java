package cn.ixvaro.app.entity.servicetype;

import com.elvatra.mvpframework.view.recyclerView.IRecyclerDataType;

/**
 * The banner row at the top of the service grid (view type 0).
 */
public class ServiceBannerEntity implements IRecyclerDataType {
    private String banner;

    public ServiceBannerEntity(String banner) {
        this.banner = banner;
    }

    @Override
    public int getItemViewType() {
        return 0;
    }
}
