package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新数据
 */
class RefreshDataEvent {
}
