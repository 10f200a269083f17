package com.pribedor.common.http;

/**
 * The wrapper of every API answer: status "SUCCESS" is success, "LOGIN" an expired or missing session, anything
 * else (such as "ERROR") a failure with its message. type is read only by the logcat uploader.
 */
public class HttpResult<T> {

    public String status;

    public String message;

    public T data;

    public Boolean type;
}
