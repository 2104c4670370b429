package cn.ixvaro.app.entity.servicetype;

import com.elvatra.mvpframework.view.recyclerView.IRecyclerDataType;

/**
 * A section title row of the service grid (view type 1).
 */
public class ServiceTitleEntity implements IRecyclerDataType {
    private String name;

    public ServiceTitleEntity(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    @Override
    public int getItemViewType() {
        return 1;
    }
}
