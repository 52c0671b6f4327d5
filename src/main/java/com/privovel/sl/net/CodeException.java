/*
 * Checked exception whose message RxSubscribe.onError splits on "/" into a numeric code and
 * display text, so its message should follow that form.
 */
package com.privovel.sl.net;

/**
 * 自定义异常
 *
 */
public class CodeException extends Exception {

    public CodeException() {
        super();
    }

    public CodeException(String detailedMessage) {
        super(detailedMessage);
    }

    public CodeException(String detailedMessage, Throwable throwable) {
        super(detailedMessage, throwable);
    }

    public CodeException(Throwable throwable) {
        super(throwable);
    }

}
