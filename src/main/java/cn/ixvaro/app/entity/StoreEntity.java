/*
 * Read-only store record with name, banner, score, finish and expert strings, plus its services as
 * a list of CareBean, which reuses every ServiceItemEntity field.
 */
package cn.ixvaro.app.entity;

import java.util.List;

public class StoreEntity {
    private String id;
    private String name;
    private String banner;
    private String score;
    private String finish;
    private String expert;
    /**
     * Null until filled, so check it before iterating.
     */
    private List<CareBean> care;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBanner() {
        return banner;
    }

    public String getScore() {
        return score;
    }

    public String getFinish() {
        return finish;
    }

    public String getExpert() {
        return expert;
    }

    public List<CareBean> getCare() {
        return care;
    }

    /**
     * One service of the store.
     */
    public static class CareBean extends ServiceItemEntity {
    }
}
