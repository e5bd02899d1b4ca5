/*
 * Wraps a set of alarm items: Data holds the items and Count is stored separately, with nothing
 * here tying it to the list size. Count is a Number, so readers convert it with intValue or a
 * similar method.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

    public class ACCAlaramWrap {

        private Number Count;
        private List<ACCAlarmItem> Data;


        public Number getCount() {
            return Count;
        }

        public List<ACCAlarmItem> getData() {
            return Data;
        }

        public void setCount(Number Count) {
            this.Count = Count;
        }

        public void setData(List<ACCAlarmItem> Data) {
            this.Data = Data;
        }

    }
