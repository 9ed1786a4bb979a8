/*
 * Outer backend response, holding a status code and a message, read through getters.
 */
package com.zh.pocket.api;

/**
 * 后端响应的外层：code为1表示成功，否则message说明原因
 */
public class ResponseBean {
    private int code;
    private String message;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
