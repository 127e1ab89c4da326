/*
 * Response base carrying a code, a message and a row count. success() is true only when code
 * equals SUCCESS_CODE, and getIntRowCount returns 0 for a null count.
 */
package com.obmetra.newshipoener.base;

import java.io.Serializable;

public class ResBaseBean implements Serializable {

    public static final String SUCCESS_CODE = "fw.success";

    public String code;

    public String msg;

    public String rowCount;

    public boolean success() {
        return SUCCESS_CODE.equals(code);
    }

    public int getIntRowCount(){
        if (rowCount != null)
        {
          return  Integer.parseInt(rowCount);

        }else {

            return 0;
        }
    }

}
