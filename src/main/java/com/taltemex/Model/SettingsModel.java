package com.taltemex.Model;

/**
 * One row of a settings menu: icon, title and a badge count. An empty or "0" badge is not shown.
 */
public class SettingsModel {

    private int drawableRes;
    private String title;
    private String badge;

    public SettingsModel(int drawableRes, String title, String badge) {
        this.drawableRes = drawableRes;
        this.title = title;
        this.badge = badge;
    }

    public int getDrawableRes() {
        return drawableRes;
    }

    public String getTitle() {
        return title;
    }

    public String getBadge() {
        return badge;
    }

    public void setBadge(String badge) {
        this.badge = badge;
    }
}
