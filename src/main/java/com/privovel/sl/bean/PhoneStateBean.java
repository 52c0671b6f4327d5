/*
 * Wraps a single status String in a body, with no logic.
 */
package com.privovel.sl.bean;

public class PhoneStateBean {

    private BodyBean body;

    public BodyBean getBody() {
        return body;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    /**
     * Status is text, so callers must compare it with equals against "1" or "-1", not as a number.
     */
    public static class BodyBean {

        private String status;//"-1" 未注册, "1" 已注册

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
