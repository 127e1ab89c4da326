package com.obmetra.newshipoener.base;

import java.io.Serializable;

/**
 * Common parent of the beans that JSONUtils fills from the server's answers.
 */
public class BaseBean implements Serializable {
}
