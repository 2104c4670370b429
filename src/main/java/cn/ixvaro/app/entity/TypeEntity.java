package cn.ixvaro.app.entity;

import com.elvatra.mvpframework.view.recyclerView.IRecyclerDataType;

import java.util.List;

public class TypeEntity implements IRecyclerDataType {
    private String name;
    private String img;
    private List<TypeEntity> value;
    /**
     * View type in a mixed list, set by the screen; 0 in a list of one holder.
     */
    private int type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public List<TypeEntity> getValue() {
        return value;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public int getItemViewType() {
        return type;
    }
}
