/*
 * Wraps a list of DistrictInfo entries, and getData returns a new empty list when none is set, so
 * iterating needs no null check.
 */
package com.obmetra.newshipoener.bean;

import com.obmetra.newshipoener.base.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class DistrictBean extends BaseBean {

    private List<DistrictInfo> data;

    public List<DistrictInfo> getData() {
        return data==null?new ArrayList<>():data;
    }

    public void setData(List<DistrictInfo> data) {
        this.data = data;
    }

}
