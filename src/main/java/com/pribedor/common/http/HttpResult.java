package com.pribedor.common.http;

/**
 * The wrapper of every API answer: status "SUCCESS" is success, "LOGIN" an expired or missing session, anything
 * else (such as "ERROR") a failure with its message. type is read only by the logcat uploader.
 */
public class HttpResult<T> {

    private String status;

    private String message;

    private T data;

    private Boolean type;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public Boolean getType() {
        return type;
    }

    public void setType(Boolean type) {
        this.type = type;
    }

    /** Read as the property {@code isSuccess} from Kotlin. */
    public boolean isSuccess() {
        return "SUCCESS".equals(status);
    }
}
