/*
 * Serializable detail record of one service, holding its display texts, counters and flags, a
 * per-label comment count map and the offering store as a nested ShopBean. Because it is
 * Serializable, the whole object can be passed in an Intent or Bundle; for that to work, the map
 * field must hold a Serializable map type. Only is_collection and order can change after the
 * object is created.
 */
package cn.ixvaro.app.entity;

import java.io.Serializable;
import java.util.Map;

public class ServiceDetailsEntity implements Serializable {
    /**
     * Numeric id, separate from the string s_id.
     */
    private int id;
    private String s_id;
    private String title;
    private String banner;
    private String img;
    private String money;
    /**
     * JSON array text of tags.
     */
    private String label;
    private String well;
    private String time;
    private String respond;
    private String volume;
    private String collection;
    private String fund;
    private String menu;
    private String descrip;
    private String cost;
    private String score;
    private int is_collection;
    /**
     * 1 when pinned to the top.
     */
    private int order;
    private int comment_total;
    /**
     * Maps each comment label to an Integer count; unboxing the null value of an absent key into
     * an int throws NullPointerException.
     */
    private Map<String, Integer> comment_label;
    private ShopBean shop;

    public int getId() {
        return id;
    }

    public String getS_id() {
        return s_id;
    }

    public String getTitle() {
        return title;
    }

    public String getBanner() {
        return banner;
    }

    public String getImg() {
        return img;
    }

    public String getMoney() {
        return money;
    }

    public String getLabel() {
        return label;
    }

    public String getWell() {
        return well;
    }

    public String getTime() {
        return time;
    }

    public String getRespond() {
        return respond;
    }

    public String getVolume() {
        return volume;
    }

    public String getCollection() {
        return collection;
    }

    public String getFund() {
        return fund;
    }

    public String getMenu() {
        return menu;
    }

    public String getDescrip() {
        return descrip;
    }

    public String getCost() {
        return cost;
    }

    public String getScore() {
        return score;
    }

    public int getIs_collection() {
        return is_collection;
    }

    /**
     * Changes only this object; nothing in this class sends the new value anywhere.
     */
    public void setIs_collection(int is_collection) {
        this.is_collection = is_collection;
    }

    public int getOrder() {
        return order;
    }

    /**
     * Same as the collected flag: a local change only.
     */
    public void setOrder(int order) {
        this.order = order;
    }

    public int getComment_total() {
        return comment_total;
    }

    public Map<String, Integer> getComment_label() {
        return comment_label;
    }

    public ShopBean getShop() {
        return shop;
    }

    /**
     * The store that offers the service.
     */
    public static class ShopBean implements Serializable {
        private String id;
        private String name;
        private String banner;
        private String volume;
        private String score;
        private String wx;
        private String phone;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getBanner() {
            return banner;
        }

        public String getVolume() {
            return volume;
        }

        public String getScore() {
            return score;
        }

        public String getWx() {
            return wx;
        }

        public String getPhone() {
            return phone;
        }
    }
}
