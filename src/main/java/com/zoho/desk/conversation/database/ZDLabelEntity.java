/*
 * Room row for one text label, keyed by the combination of key, appId and locale. The same key can
 * therefore hold a separate value for each app and locale, and plain getters and setters expose
 * the four columns.
 */
package com.zoho.desk.conversation.database;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@SuppressWarnings("ALL")
@Entity(tableName = "label", primaryKeys = {"key", "appId", "locale"})
public class ZDLabelEntity {

    // Key columns default to the empty string, so a new instance has no null key part. The setters
    // do not reject null, so callers must keep these fields non-null.
    @NonNull
    public String key = "";
    // Not part of the key and not @NonNull, so it may be stored as null.
    public String value = "";
    @NonNull
    public String appId = "";
    @NonNull
    public String locale = "";

    @Override
    public String toString() {
        return "ZDLabelEntity{" +
                "key='" + key + '\'' +
                ", value='" + value + '\'' +
                ", appId='" + appId + '\'' +
                ", locale='" + locale + '\'' +
                '}';
    }

    /**
     * @return  •  The appId
     */
    public String getAppId() {
        return appId;
    }

    /**
     * @return  •  The key
     */
    public String getKey() {
        return key;
    }

    /**
     * @return  •  The locale
     */
    public String getLocale() {
        return locale;
    }

    /**
     * @return  •  The value
     */
    public String getValue() {
        return value;
    }

    /**
     * @param appId  •  The appId
     */
    public void setAppId(String appId) {
        this.appId = appId;
    }

    /**
     * @param key  •  The key
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * @param locale  •  The locale
     */
    public void setLocale(String locale) {
        this.locale = locale;
    }

    /**
     * @param value  •  The value
     */
    public void setValue(String value) {
        this.value = value;
    }
}
