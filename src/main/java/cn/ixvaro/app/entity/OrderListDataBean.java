/*
 * Models a response envelope holding a numeric code, a message and a list of order rows, and
 * builds it from JSON text with Gson. The static helpers come in pairs, on the outer type and on
 * the nested DataBean. One parses a whole JSON object into a single instance. The other pulls the
 * value under a key out of a JSON object and parses it as a list. Gson matches JSON keys to fields
 * by exact field name, so the underscored field names must stay as they are to keep matching the
 * payload.
 */
package cn.ixvaro.app.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrderListDataBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    /**
     * Parses the whole string as one envelope; JSON keys with no matching field are ignored, and
     * absent keys leave fields at 0 or null.
     */
    public static OrderListDataBean objectFromData(String str) {

        return new Gson().fromJson(str, OrderListDataBean.class);
    }

    /**
     * Parses str as a JSON object, takes the text under key, and lets Gson read that text as an
     * array of envelopes.
     */
    public static List<OrderListDataBean> arrayOrderListDataBeanFromData(String str, String key) {

        try {
            JSONObject jsonObject = new JSONObject(str);
            // The anonymous TypeToken subclass keeps the generic element type at runtime, so Gson
            // builds OrderListDataBean objects rather than untyped maps.
            Type listType = new TypeToken<ArrayList<OrderListDataBean>>() {
            }.getType();
            return new Gson().fromJson(jsonObject.getString(key), listType);
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList();
        }

    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row; Serializable, so it can be written through Java serialization, for example
     * into a Bundle.
     */
    public static class DataBean implements Serializable {

        private int id;
        private int u_id;
        private int s_id;
        /**
         * Held as int, so a numeric value above Integer.MAX_VALUE in the JSON makes Gson fail
         * rather than store it.
         */
        private int release_time;
        /**
         * Typed Object, so Gson keeps whatever JSON shape arrives: null, a String, a Double for
         * any number, or a map for an object. Check the runtime type before casting; the same
         * holds for finish_time, c_id and phone.
         */
        private Object pick_time;
        private Object finish_time;
        /**
         * The amount is kept as the text that was sent, so no rounding happens here; parse it
         * before doing arithmetic.
         */
        private String money;
        private int t_id;
        private int state;
        private Object c_id;
        private int trust;
        private Object phone;
        private String name;
        private int o_id;
        private String avator;
        private String tender;

        public static DataBean objectFromData(String str) {

            return new Gson().fromJson(str, DataBean.class);
        }

        /**
         * Works like the outer list helper but yields rows; a JSONException again gives an empty
         * list.
         */
        public static List<DataBean> arrayDataBeanFromData(String str, String key) {

            try {
                JSONObject jsonObject = new JSONObject(str);
                Type listType = new TypeToken<ArrayList<DataBean>>() {
                }.getType();
                return new Gson().fromJson(jsonObject.getString(key), listType);
            } catch (JSONException e) {
                e.printStackTrace();
                return new ArrayList();
            }

        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getU_id() {
            return u_id;
        }

        public void setU_id(int u_id) {
            this.u_id = u_id;
        }

        public int getS_id() {
            return s_id;
        }

        public void setS_id(int s_id) {
            this.s_id = s_id;
        }

        public int getRelease_time() {
            return release_time;
        }

        public void setRelease_time(int release_time) {
            this.release_time = release_time;
        }

        public Object getPick_time() {
            return pick_time;
        }

        public void setPick_time(Object pick_time) {
            this.pick_time = pick_time;
        }

        public Object getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(Object finish_time) {
            this.finish_time = finish_time;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public int getT_id() {
            return t_id;
        }

        public void setT_id(int t_id) {
            this.t_id = t_id;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }

        public Object getC_id() {
            return c_id;
        }

        public void setC_id(Object c_id) {
            this.c_id = c_id;
        }

        public int getTrust() {
            return trust;
        }

        public void setTrust(int trust) {
            this.trust = trust;
        }

        public Object getPhone() {
            return phone;
        }

        public void setPhone(Object phone) {
            this.phone = phone;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getO_id() {
            return o_id;
        }

        public void setO_id(int o_id) {
            this.o_id = o_id;
        }

        public String getAvator() {
            return avator;
        }

        public void setAvator(String avator) {
            this.avator = avator;
        }

        public String getTender() {
            return tender;
        }

        public void setTender(String tender) {
            this.tender = tender;
        }
    }
}
