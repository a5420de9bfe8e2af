/*
 * Room entity that stores, for each app id, the chosen language's name and code along with a
 * session id. With appId as the only primary key, the table holds at most one row per app. Every
 * field starts as an empty string, so no column is null.
 */
package com.zoho.desk.conversation.pojo;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Chat language the user chose, one per app id (table selectedLanguage).
 */
@Entity(tableName = "selectedLanguage")
public class SelectedLanguage {
    @PrimaryKey @NonNull private String appId = "";
    @NonNull private String sessionId = "";
    @NonNull private String language = "";
    @NonNull private String code = "";

    public SelectedLanguage() {
    }

    @NonNull
    public String getAppId() {
        return appId;
    }

    public void setAppId(@NonNull String appId) {
        this.appId = appId;
    }

    @NonNull
    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(@NonNull String sessionId) {
        this.sessionId = sessionId;
    }

    @NonNull
    public String getLanguage() {
        return language;
    }

    public void setLanguage(@NonNull String language) {
        this.language = language;
    }

    @NonNull
    public String getCode() {
        return code;
    }

    public void setCode(@NonNull String code) {
        this.code = code;
    }

}
