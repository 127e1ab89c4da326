// Stand-in for XUpdate 2 (not served): why an update did not go ahead.
package com.xuexiang.xupdate.entity;

public class UpdateError extends Throwable {
    public static final int CHECK_NO_WIFI = 2001;
    public static final int CHECK_UPDATE_FAILED = 2003;
    public static final int CHECK_PARSE_FAILED = 2004;
    public static final int CHECK_NO_NEW_VERSION = 2005;
    public static final int PROMPT_FAILED = 3000;
    public static final int DOWNLOAD_FAILED = 4000;
    public static final int INSTALL_FAILED = 5000;

    private final int code;

    public UpdateError(int code, String message, Throwable cause) {
        super(message, cause);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
