// Stand-in for the QiYu customer-service SDK's ConsultSource.
package com.qiyukf.unicorn.api;

public class ConsultSource {
    public ConsultSource(String uri, String title, String custom) {
    }
}
