/*
 * Models a command-send reply with an outer int Key and a list of ValueBeanX entries. Each entry
 * holds its own Key and a ValueBean made of a string value and a status flag. isSendSuccess judges
 * only the outer code and isTrue judges only one entry's value, so the two checks are independent.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class SendDoCmdResponse {
    private int Key;
    private List<ValueBeanX> Value;

    public int getKey() {
        return Key;
    }

    public List<ValueBeanX> getValue() {
        return Value;
    }

    public void setKey(int Key) {
        this.Key = Key;
    }

    public void setValue(List<ValueBeanX> Value) {
        this.Value = Value;
    }

    /**
     * Returns true only for an outer Key of 2 or 3. Any other code gives false, including the
     * default 0 of a fresh object.
     */
    public boolean isSendSuccess() {
        return Key == 2 || Key == 3;
    }

    public static class ValueBeanX {
        private int Key;
        private ValueBean Value;

        public int getKey() {
            return Key;
        }

        public ValueBean getValue() {
            return Value;
        }

        public void setKey(int Key) {
            this.Key = Key;
        }

        public void setValue(ValueBean Value) {
            this.Value = Value;
        }

        public static class ValueBean {
            private String value;
            private boolean status;

            public String getValue() {
                return value;
            }

            public boolean isStatus() {
                return status;
            }

            /**
             * 遥控指令执行结果判断
             */
            public boolean isTrue() {
                boolean result = false;
                try {
                    // Parses the string as a float and compares it to 1, so "1" and "1.0" give
                    // true while "0" or "2" give false. Text that is not a number is caught, its
                    // stack trace is printed, and false is returned.
                    result =Float.parseFloat(value) == 1;
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                return result;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setStatus(boolean status) {
                this.status = status;
            }
        }
    }
}
