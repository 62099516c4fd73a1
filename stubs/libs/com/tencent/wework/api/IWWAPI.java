package com.tencent.wework.api;

/**
 * Stand-in for the WeCom (企业微信) SDK's IWWAPI: only whether the WeCom app is on the device.
 */
public interface IWWAPI {
    boolean isWWAppInstalled();
}
