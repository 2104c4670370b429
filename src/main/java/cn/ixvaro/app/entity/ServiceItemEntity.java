/*
 * Read-only summary of a service: numeric id, m_id, banner, title, money, volume, score and a
 * label string. StoreEntity.CareBean extends this class, so the same fields describe a store's
 * services.
 */
package cn.ixvaro.app.entity;

public class ServiceItemEntity {
    private int id;
    private String m_id;
    private String banner;
    private String title;
    private String money;
    private String volume;
    private String score;
    /**
     * Comma-separated tags.
     */
    private String label;

    public int getId() {
        return id;
    }

    public String getM_id() {
        return m_id;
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

    public String getLabel() {
        return label;
    }
}
