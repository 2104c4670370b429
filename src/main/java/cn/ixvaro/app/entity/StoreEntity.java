package cn.ixvaro.app.entity;

import java.util.List;

public class StoreEntity {
    private String id;
    private String name;
    private String banner;
    private String score;
    private String finish;
    private String expert;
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
    public static class CareBean {
        private int id;
        private String banner;
        private String title;
        private String money;
        private String volume;
        private String score;

        public int getId() {
            return id;
        }

        public String getBanner() {
            return banner;
        }

        public String getTitle() {
            return title;
        }

        public String getMoney() {
            return money;
        }

        public String getVolume() {
            return volume;
        }

        public String getScore() {
            return score;
        }
    }
}
