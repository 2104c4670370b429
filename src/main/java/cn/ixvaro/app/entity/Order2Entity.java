/*
 * Groups orders into six separate lists of OrderEntity, each with a plain getter and setter and no
 * logic linking them. A setter stores the given list reference itself, so later changes to that
 * list show through the getter. A list never set stays null rather than empty, so callers must
 * null-check before iterating. Nothing keeps one order from appearing in more than one list.
 */
package cn.ixvaro.app.entity;

import java.util.List;

public class Order2Entity {
    private List<OrderEntity> datalist;
    private List<OrderEntity> evaluated;
    private List<OrderEntity> finish;
    private List<OrderEntity> hand;
    private List<OrderEntity> maintain;
    private List<OrderEntity> release;

    public List<OrderEntity> getDatalist() {
        return datalist;
    }

    public void setDatalist(List<OrderEntity> datalist) {
        this.datalist = datalist;
    }

    public List<OrderEntity> getRelease() {
        return release;
    }

    public void setRelease(List<OrderEntity> release) {
        this.release = release;
    }

    public List<OrderEntity> getHand() {
        return hand;
    }

    public void setHand(List<OrderEntity> hand) {
        this.hand = hand;
    }

    public List<OrderEntity> getEvaluated() {
        return evaluated;
    }

    public void setEvaluated(List<OrderEntity> evaluated) {
        this.evaluated = evaluated;
    }

    public List<OrderEntity> getFinish() {
        return finish;
    }

    public void setFinish(List<OrderEntity> finish) {
        this.finish = finish;
    }

    public List<OrderEntity> getMaintain() {
        return maintain;
    }

    public void setMaintain(List<OrderEntity> maintain) {
        this.maintain = maintain;
    }
}
