/*
 * Replaces an upstream error with a Single that fails with the error produced by the repository's
 * exceptionMapper. The callbackId fixed at construction picks between two handlers, and as shown
 * both do the same mapping.
 */
package app.rx;

import io.reactivex.functions.Function;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper<T> implements Function<Throwable, Single<T>> {
    public final int callbackId;
    public final TaxRepository repository;
    public ErrorMapper(TaxRepository repository, int callbackId) {
        this.callbackId=callbackId;this.repository = repository;
    }
    /**
     * Id 0 goes to mapErrorCase0, and every other id goes to mapErrorDefault.
     */
    @Override
    public final Single<T> apply(Throwable value) {switch (callbackId) {case 0: return mapErrorCase0((TaxRepository)this.repository, (Throwable)value);default: return mapErrorDefault((TaxRepository)this.repository, (Throwable)value);}
    }
    /**
     * Replaces the failure with the mapped exception, as a failed Single.
     */
    private static <T> Single<T> mapErrorCase0(TaxRepository repository, Throwable throwable) {
        // The Kotlin null checks run first, so a null repository or error throws before the mapper
        // is called.
        Intrinsics.checkNotNullParameter(repository, "this$0");Intrinsics.checkNotNullParameter(throwable, "it");Single<T> result = Single.error(repository.exceptionMapper.map(throwable));return result;
    }
    /**
     * This is the same mapping as case 0. Because the Single never emits a value, T can be any
     * type the caller needs.
     */
    private static <T> Single<T> mapErrorDefault(TaxRepository repository, Throwable throwable) {
        Intrinsics.checkNotNullParameter(repository, "this$0");Intrinsics.checkNotNullParameter(throwable, "it");Single<T> result = Single.error(repository.exceptionMapper.map(throwable));return result;
    }
}
