/*
 * Holds the base address under which the app's relative endpoint paths sit.
 */
package com.draravex.huaka.utils.netutil;

public class API {
    public static final String MAINS_URL = "https://api-host.example/app/";
}
