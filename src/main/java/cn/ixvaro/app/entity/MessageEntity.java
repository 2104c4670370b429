/*
 * Holds six integer counters, one per kind of message, as a plain mutable bean; each private field
 * is reached only through its matching getter and setter. Every counter stays 0 until its setter
 * is called, and nothing here checks for negative values.
 */
package cn.ixvaro.app.entity;

public class MessageEntity {
    private int trans;
    private int system;
    private int push;
    private int dynamic;
    private int give;
    private int fans;

    public int getTrans() {
        return trans;
    }

    public void setTrans(int trans) {
        this.trans = trans;
    }

    public int getSystem() {
        return system;
    }

    public void setSystem(int system) {
        this.system = system;
    }

    public int getPush() {
        return push;
    }

    public void setPush(int push) {
        this.push = push;
    }

    public int getDynamic() {
        return dynamic;
    }

    public void setDynamic(int dynamic) {
        this.dynamic = dynamic;
    }

    public int getGive() {
        return give;
    }

    public void setGive(int give) {
        this.give = give;
    }

    public int getFans() {
        return fans;
    }

    public void setFans(int fans) {
        this.fans = fans;
    }
}
