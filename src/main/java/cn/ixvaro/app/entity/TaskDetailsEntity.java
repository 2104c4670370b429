/*
 * Read-only task detail holding name, budget and trust_money strings, plus a list of RecommendBean
 * entries that each carry a name and a phone.
 */
package cn.ixvaro.app.entity;

import java.util.List;

public class TaskDetailsEntity {
    private String name;
    private String budget;
    private String trust_money;
    /**
     * Stays null until filled, so iterate only after a null check.
     */
    private List<RecommendBean> recommend;

    public String getName() {
        return name;
    }

    public String getBudget() {
        return budget;
    }

    public String getTrust_money() {
        return trust_money;
    }

    public List<RecommendBean> getRecommend() {
        return recommend;
    }

    /**
     * A provider the employer can call.
     */
    public static class RecommendBean {
        private String name;
        private String phone;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
