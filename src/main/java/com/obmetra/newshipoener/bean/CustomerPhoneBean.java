package com.obmetra.newshipoener.bean;

import java.util.List;

/**
 * Customer service numbers (two are read) and the service-hours text.
 */
public class CustomerPhoneBean {
    private List<String> phone;
    private String info;

    public List<String> getPhone() {
        return phone;
    }

    public String getInfo() {
        return info;
    }
}
