/*
 * Plain holder of the form fields that Gson writes to and reads from ResultCode.result. Gson
 * leaves out null fields, so the phone form's JSON holds only phone.
 */
package com.velmedex.project.bean;

/**
 * The form's fields, stored as JSON in ResultCode.result.
 */
public class Result {

    /**
     * The tests compare the JSON as exact strings, with keys in this field order.
     */
    private String email;
    private String theme;
    private String content;
    private String phone;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getTheme() {
        return theme;
    }

    public void setTheme(String theme) {
        this.theme = theme;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
