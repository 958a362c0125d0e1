// Stand-in for the XG push SDK's local notification, which no registry here serves (see XGPushManager).
package com.tencent.android.tpush;

import java.util.HashMap;

public class XGLocalMessage {
    int type;
    String title;
    String content;
    String date;
    String hour;
    String min;
    int actionType;
    HashMap<String, Object> customContent;

    public void setType(int type) {
        this.type = type;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public void setMin(String min) {
        this.min = min;
    }

    public void setAction_type(int actionType) {
        this.actionType = actionType;
    }

    public void setCustomContent(HashMap<String, Object> customContent) {
        this.customContent = customContent;
    }

    @Override
    public String toString() {
        return "type=" + type + " title=" + title + " content=" + content + " date=" + date + " hour=" + hour
                + " min=" + min + " actionType=" + actionType + " customContent=" + customContent;
    }
}
