package cn.ixvaro.app.entity;

public class SearchKeyEntity {
    private String key;
    /**
     * Rank in the hot list, set by the screen, not sent by the server.
     */
    private int index;

    public String getKey() {
        return key;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }
}
