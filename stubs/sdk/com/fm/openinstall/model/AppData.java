// Stand-in for the OpenInstall SDK (not the real SDK): the data carried by a wake-up link, as a JSON string.
package com.fm.openinstall.model;

public class AppData {
    private final String data;

    public AppData(String data) {
        this.data = data;
    }

    public String getData() {
        return data;
    }
}
