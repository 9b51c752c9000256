package com.draravex.huaka.utils.netutil;

/**
 * The server's status code and message of one response, handed to onStatus.
 */
public class ErrorBean {
    private String status;
    private String message;

    public ErrorBean(String status, String message) {
        this.status = status;
        this.message = message;
    }

    public String getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
