/*
 * Validates phone numbers against the whole string: 13800000000 passes, while 12800000000 or a +86
 * prefix fails.
 */
package com.privovel.sl.utils;

/**
 * 手机号校验
 */
public class MobileUtil {

    // 11位大陆手机号: 1[3-9] 开头
    public static boolean isMobileNum(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }
}
