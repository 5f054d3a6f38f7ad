package app.rx;

import functions.Function;

import reactive.Result;

import runtime.Intrinsics;

/**
 * One class stands in for several error mappers, chosen by the callback id given at construction.
 */
public final class ErrorMapper implements Function {
    public final int callbackId;
    public final TaxRepository repository;
    public ErrorMapper(TaxRepository repository, int callbackId) {
        this.callbackId=callbackId;this.repository = repository;
    }
    /**
     * Any id other than 0 takes the default branch, so an unknown id never fails here.
     */
    @Override
    public final Object apply(Object value) {switch (callbackId) {case 0: return mapErrorCase0((TaxRepository)this.repository, (Throwable)value);default: return mapErrorDefault((TaxRepository)this.repository, (Throwable)value);}
    }
    /**
     * Wraps the mapped exception in an error result instead of rethrowing, so the stream continues
     * with a value.
     */
    private static Result mapErrorCase0(TaxRepository repository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(repository, "this$0");Intrinsics.checkNotNullParameter(throwable, "it");Result result = Result.error(repository.exceptionMapper.map(throwable));return result;
    }
    /**
     * Does the same as case 0, so ids 0 and other values produce the same result.
     */
    private static Result mapErrorDefault(TaxRepository repository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(repository, "this$0");Intrinsics.checkNotNullParameter(throwable, "it");Result result = Result.error(repository.exceptionMapper.map(throwable));return result;
    }
}
