/*
 * Holds five text values named for a phone: ip, os, model, vendor and cpu. Nothing here reads them
 * from the device; they stay null until the setters fill them. Each getter turns null or empty
 * into "", so a bean built with no setter calls yields five empty strings.
 */
package com.draravex.huaka.bean;

import android.text.TextUtils;

public class PhoneBean {
    private String phone_ip;
    private String phone_os;
    private String phone_model;
    private String phone_vendor;
    private String phone_cpu;

    public String getPhone_ip() {
        return TextUtils.isEmpty(phone_ip)?"":phone_ip;
    }

    public void setPhone_ip(String phone_ip) {
        this.phone_ip = phone_ip;
    }

    public String getPhone_os() {
        return TextUtils.isEmpty(phone_os)?"":phone_os;
    }

    public void setPhone_os(String phone_os) {
        this.phone_os = phone_os;
    }

    public String getPhone_model() {
        return TextUtils.isEmpty(phone_model)?"":phone_model;
    }

    public void setPhone_model(String phone_model) {
        this.phone_model = phone_model;
    }

    public String getPhone_vendor() {
        return TextUtils.isEmpty(phone_vendor)?"":phone_vendor;
    }

    public void setPhone_vendor(String phone_vendor) {
        this.phone_vendor = phone_vendor;
    }

    public String getPhone_cpu() {
        return TextUtils.isEmpty(phone_cpu)?"":phone_cpu;
    }

    public void setPhone_cpu(String phone_cpu) {
        this.phone_cpu = phone_cpu;
    }
}
