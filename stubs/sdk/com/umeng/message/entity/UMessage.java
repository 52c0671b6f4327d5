// Stand-in for the Umeng push SDK (not the real SDK): a push message, only its custom payload.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
