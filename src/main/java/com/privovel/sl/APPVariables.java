/*
 * Holds one shared static BaseResp slot that any class can read or overwrite.
 */
package com.privovel.sl;

import com.tencent.mm.sdk.modelbase.BaseResp;

public class APPVariables {
    public static BaseResp RESP;
}
