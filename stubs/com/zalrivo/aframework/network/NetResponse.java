// Stand-in for the maker's framework (not available): the answer envelope of YoniClient.post.
package com.zalrivo.aframework.network;

public class NetResponse {
    private final int code;
    private final String message;
    private final Object result;

    public NetResponse(int code, String message, Object result) {
        this.code = code;
        this.message = message;
        this.result = result;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public Object getResult() {
        return result;
    }
}
