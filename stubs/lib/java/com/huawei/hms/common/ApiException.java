// Stand-in for HMS Core's API error (Huawei's SDKs are not served here).
package com.huawei.hms.common;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
