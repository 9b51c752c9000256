/*
 * Holds two plain int values; both read 0 when never set, and the getters and setters pass values
 * through with no checks.
 */
package com.draravex.huaka.bean;

public class FreeBean {

    private int free_num;

    private int is_shiyong_open;

    public int getIs_shiyong_open() {
        return is_shiyong_open;
    }

    public void setIs_shiyong_open(int is_shiyong_open) {
        this.is_shiyong_open = is_shiyong_open;
    }

    public int getFree_num() {
        return free_num;
    }

    public void setFree_num(int free_num) {
        this.free_num = free_num;
    }
}
