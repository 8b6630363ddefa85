/*
 * Plain holder for one stored notification, with an id, title and description, each read and set
 * through its own accessor pair without checks. A new instance holds id 0 and null strings until
 * the setters run.
 */
package com.api.brando.model;

/**
 * One stored push message, as NotificationActivity reads it from TABLE_NOTIFICATION.
 */
public class Notification {

    private int notificationId;
    private String title;
    private String description;

    public int getNotificationId() {
        return notificationId;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public void setNotificationId(int notificationId) {
        this.notificationId = notificationId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

}
