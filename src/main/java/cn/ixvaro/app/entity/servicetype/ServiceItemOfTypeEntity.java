/*
 * Tags a service item with a recycler view type so an adapter can pick a row layout per item;
 * getItemViewType returns 4 unless setType changes it.
 */
package cn.ixvaro.app.entity.servicetype;

import cn.ixvaro.app.entity.ServiceItemEntity;

import com.elvatra.mvpframework.view.recyclerView.IRecyclerDataType;

public class ServiceItemOfTypeEntity extends ServiceItemEntity implements IRecyclerDataType {


    private int type = 4;

    @Override
    public int getItemViewType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
