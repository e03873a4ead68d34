package com.zaldavo.excellimpex.model.chart;

import c.g.b.a.a_2;
import c.g.b.a.c_2;

/**
 * Every field is a String, including grandTotalAmount, so any sum or comparison must parse it
 * first and handle null or non-numeric text.
 */
public class ChartModel {
    @a_2
    @c_2("grand_total_amount")
    public String grandTotalAmount;
    @a_2
    @c_2("id")
    public String id;
    @a_2
    @c_2("month")
    public String month;

    public String getGrandTotalAmount() {
        return grandTotalAmount;
    }

    public String getId() {
        return id;
    }

    public String getMonth() {
        return month;
    }

    public void setGrandTotalAmount(String grandTotalAmount) {
        this.grandTotalAmount = grandTotalAmount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMonth(String month) {
        this.month = month;
    }
}
