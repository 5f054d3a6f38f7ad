// Stand-in backend (not the real one): an error answer, sent as the app's ErrorResponse JSON.
package stubs.backend;

/** Thrown by a handler; BackendServer turns it into {dateTime,path,status,error,code,message}. */
final class ApiError extends RuntimeException {
    private static final long serialVersionUID = 1L;

    // Error codes in the body. 5 is the one the app reads (wrong OTP, InputOtpCodeViewModel);
    // 10 (billing/info: no tariff) and 34 (local "too many attempts") are left free on purpose.
    static final int BAD_INPUT = 1;
    static final int UNKNOWN_DEVICE = 2;
    static final int UNKNOWN_SESSION = 3;
    static final int WRONG_CODE = 5;
    static final int BAD_TASK_TOKEN = 6;
    static final int PIN_NOT_SET = 7;

    final int status;
    final int code;

    ApiError(int status, int code, String message) {
        super(message);
        this.status = status;
        this.code = code;
    }

    static ApiError badRequest(int code, String message) {
        return new ApiError(400, code, message);
    }

    static ApiError unauthorized(String message) {
        return new ApiError(401, 401, message);
    }

    static ApiError notFound(String message) {
        return new ApiError(404, 404, message);
    }
}
