package com.anychart.graphics.vector.hatchfill;

/* Stand-in for the AnyChart Android library (not served by any registry here; no renderer is rebuilt):
 * the HatchFillType values the app uses, each with its script name. */
public enum HatchFillType {
    DIAGONAL_BRICK("diagonal-brick");

    private final String value;

    HatchFillType(String value) {
        this.value = value;
    }

    public String getJsBase() {
        return value;
    }
}
