/*
 * Holds two hex colour strings as public constants, with static getters that return them
 * unchanged.
 */
package app.theme;

public final class AppColors {
    public static final String redColor = "#FF3F3F";
    public static final String blackColor = "#000000";

    public static final String getRedColor() {
        return redColor;
    }

    public static final String getBlackColor() {
        return blackColor;
    }
}
