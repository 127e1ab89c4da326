/*
 * Wraps one list of ContactInfo rows in the field rows.
 */
package com.obmetra.newshipoener.bean;

import java.util.List;

public class ContractListBean {
    public List<ContactInfo> rows;
}
