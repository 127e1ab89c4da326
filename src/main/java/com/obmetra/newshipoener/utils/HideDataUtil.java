package com.obmetra.newshipoener.utils;

public class HideDataUtil {

    /**
     * Masks the middle four digits of a phone number: 13812345678 becomes 138****5678. Numbers
     * shorter than 7 characters are returned as they are.
     */
    public static String hidePhoneNoWith(String phone) {
        if (phone == null || phone.length() < 7) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }
}
