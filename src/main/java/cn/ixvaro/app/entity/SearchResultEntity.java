/*
 * Holds search results split into four lists, and only care has typed accessors; casex is bound to
 * the JSON key "case" through Jackson's JsonProperty, since case is a Java keyword.
 */
package cn.ixvaro.app.entity;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class SearchResultEntity {

    private List<ServiceItemEntity> care;
    @JsonProperty("case")
    private List casex;
    private List dynamic;
    private List shop;

    public void setCare(List<ServiceItemEntity> care) {
        this.care = care;
    }

    public List<ServiceItemEntity> getCare() {
        return care;
    }
}
