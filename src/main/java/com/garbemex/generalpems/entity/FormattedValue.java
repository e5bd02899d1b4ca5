/*
 * Turns a Number into display text by choosing the largest magnitude step it exceeds, scaling the
 * value down by that step and pairing it with a localized unit string. The constructor computes
 * everything once, and getDisplayText only joins the stored text and unit.
 */
package com.garbemex.generalpems.entity;

import android.content.Context;

import com.garbemex.generalpems.publiclib.R;

import java.util.Locale;

/**
 * format a float value according to its magnitude
 */
public class FormattedValue {
        private Number value;
        private String formatted;
        private String unit;

        public FormattedValue(Context context, Number value){
            this.value = value;
            if (value == null){
                this.formatted = "-";
                this.unit = null;
            } else {
                // Thresholds are strict and tested from largest to smallest, so exactly 10000
                // falls through to the plain branch. For example, 5000000 is above 1000000 and
                // becomes "5.000" plus the million unit, while negative values always land in the
                // plain branch.
                if (this.value.floatValue() > 100000000){
                    this.formatted = String.format(Locale.getDefault(), "%.03f", this.value.floatValue()/100000000);
                    this.unit = context.getString(R.string.hundred_million);
                }else if(this.value.floatValue() > 10000000){
                    this.formatted = String.format(Locale.getDefault(), "%.03f", this.value.floatValue()/10000000);
                    this.unit = context.getString(R.string.ten_million);
                }else if(this.value.floatValue() > 1000000){
                    this.formatted = String.format(Locale.getDefault(), "%.03f", this.value.floatValue()/1000000);
                    this.unit = context.getString(R.string.million);
                }else if(this.value.floatValue() > 10000){
                    this.formatted = String.format(Locale.getDefault(), "%.03f", this.value.floatValue()/10000);
                    this.unit = context.getString(R.string.ten_thousand);
                }else{
                    // The default locale chooses the decimal separator, so the text may contain a
                    // comma.
                    this.formatted = String.format(Locale.getDefault(), "%.02f", this.value.floatValue());
                    this.unit = null;
                }
            }
        }

        public String getDisplayText(){
            return this.unit == null ? this.formatted : this.formatted + this.unit;
        }
    }
