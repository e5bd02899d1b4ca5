/*
 * Holds the values read for one meter: a numeric Key and a ValueBean whose ACC list pairs keys
 * with numeric readings. ValueBean declares a field for the ACC group alone, and each ACCBean is
 * one Key/Value pair. Lists are handed back as stored, without copying or sorting.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

/**
 * 具体电表中的具体属性
 */
public class MeterValueResponse {

    /**
     * Key : 4
     * Value : {"DI":[{"Key":297,"Value":2},{"Key":298,"Value":2},{"Key":299,"Value":1},{"Key":300,"Value":2},{"Key":301,"Value":2},{"Key":318,"Value":2},{"Key":319,"Value":2},{"Key":401,"Value":1}],"AI":[{"Key":234,"Value":14.05},{"Key":238,"Value":0},{"Key":242,"Value":0},{"Key":246,"Value":0.01},{"Key":250,"Value":0.45},{"Key":254,"Value":0.01},{"Key":258,"Value":0.45},{"Key":262,"Value":0.01},{"Key":266,"Value":0},{"Key":270,"Value":0}],"ACC":[{"Key":233,"Value":239127.99},{"Key":237,"Value":23010.21},{"Key":241,"Value":30133.36},{"Key":245,"Value":117999.25},{"Key":249,"Value":1022.96},{"Key":253,"Value":125.17},{"Key":257,"Value":2207.17},{"Key":261,"Value":94786.33},{"Key":265,"Value":229.26},{"Key":269,"Value":1337.89}]}
     */

    private Number Key;
    private ValueBean Value;

    public Number getKey() {
        return Key;
    }

    public ValueBean getValue() {
        return Value;
    }

    /**
     * Takes an int and autoboxes it to Integer, so a Key set here always reads back as an Integer,
     * while a Key filled by other means may be any Number subtype.
     */
    public void setKey(int key) {
        Key = key;
    }

    public void setValue(ValueBean value) {
        Value = value;
    }

    public static class ValueBean {
        private List<ACCBean> ACC;

        public List<ACCBean> getACC() {
            return ACC;
        }

        public void setACC(List<ACCBean> ACC) {
            this.ACC = ACC;
        }

        /**
         * Both fields are Number objects, so whole and fractional readings share one type and
         * callers pick intValue() or doubleValue() as needed.
         */
        public static class ACCBean {
            /**
             * Key : 233
             * Value : 239127.99
             */

            private Number Key;
            private Number Value;

            public Number getKey() {
                return Key;
            }

            public Number getValue() {
                return Value;
            }

            public void setKey(Number key) {
                Key = key;
            }

            public void setValue(Number value) {
                Value = value;
            }
        }
    }
}
