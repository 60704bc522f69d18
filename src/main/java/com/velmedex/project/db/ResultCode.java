/*
 * Entity for one saved code, mapped by ResultCodeDao to table RESULT_CODE with columns _id, TIME,
 * RESULT and TYPE. It is Serializable so it can travel as the "resultCodeBean" intent extra to
 * GenerateDetailActivity.
 */
package com.velmedex.project.db;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

import java.io.Serializable;

/**
 * One saved code: its type (邮件, 短信, 电话), the formatted time and the Result JSON.
 */
@Entity
public class ResultCode implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * A null id means the row is not stored yet. Insert fills it in from the new row id.
     */
    @Id(autoincrement = true)
    private Long id;
    private String time;
    private String result;
    private String type;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
