package com.obmetra.newshipoener.http;

/**
 * Result codes of a REST call, as a class-based enum: every instance registers itself in
 * EnumsRestApiCode._enumArray, so createCode can map a server "code" back to its instance.
 * Server codes: 200 OK, 201 not yet registered (uncommitted), 202 registration under review,
 * 203 registration rejected, 300 invalid or expired token, 401 no authentication,
 * 426 app version not compatible. Internal codes (never sent by the server) take negative
 * numbers from EnumsRestApiCode._basecode.
 */
public class RestApiCode {

    public static final RestApiCode RestApi_OK = new RestApiCode(200, "RestApi_OK");
    public static final RestApiCode RestApi_uncommitted = new RestApiCode(201, "RestApi_uncommitted");
    public static final RestApiCode RestApi_audit = new RestApiCode(202, "RestApi_audit");
    public static final RestApiCode RestApi_reject = new RestApiCode(203, "RestApi_reject");
    public static final RestApiCode RestApi_InvalidToken = new RestApiCode(300, "RestApi_InvalidToken");
    public static final RestApiCode RESTAPI_NOAUTHENTICATION = new RestApiCode(401, "RESTAPI_NOAUTHENTICATION");
    public static final RestApiCode RestApi_UnCompatible = new RestApiCode(426, "RestApi_UnCompatible");
    public static final RestApiCode RestApi_Unknown = new RestApiCode("RestApi_Unknown");
    public static final RestApiCode RestApi_Internal_JSONException = new RestApiCode("RestApi_Internal_JSONException");
    public static final RestApiCode RestApi_Internal_UnknownHostException = new RestApiCode("RestApi_Internal_UnknownHostException");
    public static final RestApiCode RestApi_Internal_UnsupportedEncodingException = new RestApiCode("RestApi_Internal_UnsupportedEncodingException");

    public final int code;
    private final String name;

    private RestApiCode(int code, String name) {
        this.code = code;
        this.name = name;
        EnumsRestApiCode._enumArray.add(this);
    }

    /** An internal code: numbered -1, -2, ... in declaration order. */
    private RestApiCode(String name) {
        this(--EnumsRestApiCode._basecode, name);
    }

    /**
     * The registered instance for a server code, or RestApi_Unknown.
     */
    public static RestApiCode createCode(int serverCode) {
        for (RestApiCode c : EnumsRestApiCode._enumArray) {
            if (c.code == serverCode) {
                return c;
            }
        }
        return RestApi_Unknown;
    }

    @Override
    public String toString() {
        return name + "(" + code + ")";
    }
}
