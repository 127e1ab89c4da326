package com.obmetra.newshipoener.eventbus

/**
 * 类描述：刷新摄像头
 */
class RefreshCameraEvent {
}
