/*
 * Listener that receives one boolean flag telling whether editing is on.
 */
package com.obmetra.newshipoener.http.listener;

public interface OnEditCountViewListener {

    void editCountStatus(boolean isEdit);
}
