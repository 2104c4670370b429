package cn.ixvaro.app.entity;

import cn.ixvaro.app.entity.servicetype.ServiceItemOfTypeEntity;

import java.util.List;
import java.util.Map;

public class ServiceDirEntity {
    private String name;
    /**
     * Group name ("hot" first) to a list of {img, name} maps.
     */
    private Map<String, Object> value;
    private List<ServiceItemOfTypeEntity> care;

    public String getName() {
        return name;
    }

    public Map<String, Object> getValue() {
        return value;
    }

    public List<ServiceItemOfTypeEntity> getCare() {
        return care;
    }
}
