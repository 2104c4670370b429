/*
 * Response with a status code and a Data object that groups four Period totals: today, yesterday,
 * weekday and month. Each Period keeps income and expenditure as strings, so callers must format
 * or parse them themselves.
 */
package cn.ixvaro.app.entity;

public class PayHistoryBean {
    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    /**
     * A period that is never assigned stays null, so check it before reading its totals.
     */
    public static class Data {
        private Period today;
        private Period yesterday;
        private Period weekday;
        private Period month;

        public Period getToday() {
            return today;
        }

        public Period getYesterday() {
            return yesterday;
        }

        public Period getWeekday() {
            return weekday;
        }

        public Period getMonth() {
            return month;
        }
    }

    /**
     * Income and expenditure totals of one period.
     */
    public static class Period {
        private String income;
        private String expenditure;

        public String getIncome() {
            return income;
        }

        public String getExpenditure() {
            return expenditure;
        }
    }
}
