package com.obmetra.newshipoener.utils;

/**
 * Which load a paged list is doing: the first one, a pull-to-refresh or a load-more.
 */
public enum RefreshState {
    LS_INIT,
    LS_LoadMore,
    LS_Refresh
}
