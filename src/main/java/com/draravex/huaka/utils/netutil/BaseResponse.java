/*
 * Wraps a server reply as status and message strings plus three fields of type T. toString prints
 * status, message, result and data, but leaves out ad, eno, res and msg.
 */
package com.draravex.huaka.utils.netutil;

public class BaseResponse<T> {
    public  String status;//请求状态
    public T result; //返回结果
    public T data; //返回结果
    public T ad; //返回结果
    public String message; //提示消息
    public String eno;
    public String res;
    public String msg; //提示消息

    @Override
    public String toString() {
        return "BaseResponse{" +
                "status='" + status + '\'' +
                ", message='" + message + '\'' +
                ", result=" + result +
                ", data=" + data +
                '}';
    }
}
