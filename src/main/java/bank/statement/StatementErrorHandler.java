/*
 * Supplies two kinds of failure handling for the bank statement repository. As a function, it
 * converts any Throwable into a Result holding the repository's mapped exception. As an error
 * callback, it emits a fixed connection result describing a rejected file, with the id choosing
 * which rejection is reported and the Russian strings carrying its text.
 */
package bank.statement;

import com.teldevex.vtb.domain.enumerations.statement.BankConnectWithStatementStatus;

import qm.Emitter;
import qm.ErrorCallback;
import qm.Result;

import statement.model2.BankConnectionViaStatement;
import statement.response.BankConnectionViaStatementResponse;

import um.Function;

public final class StatementErrorHandler implements Function<Throwable, Result<BankConnectionViaStatement>>, ErrorCallback {

    // Selects which of the shared callbacks this instance runs.
    public final int id;
    /**
     * Supplies both the exception mapper and the result mapper used below.
     */
    public final BankStatementRepository owner;

    public StatementErrorHandler(BankStatementRepository owner, int id) {
        this.id = id;
        this.owner = owner;
    }

    @Override
    public Result<BankConnectionViaStatement> apply(Throwable it) {
        // Ignores id; the mapped exception is returned wrapped rather than rethrown, so the stream
        // receives a value instead of an error.
        return Result.of(owner.exceptionMapper.map(it));
    }

    @Override
    public void call(Emitter emitter) {
        final BankConnectionViaStatement connectionResult;
        // Only id 2 reports an oversized file, whose message cites a 1024 KB limit. Every other id
        // reports a wrong file format, so an unexpected id yields the format rejection.
        switch (id) {
            case 2:
                connectionResult = owner.getResult()
                        .map(
                                new BankConnectionViaStatementResponse(
                                        "",
                                        "",
                                        BankConnectWithStatementStatus.LARGE_FILE,
                                        "Файл недопустимого размера",
                                        "Файл превысил допустимый размер, загрузите файл размером не превышающий 1024 кб или 1 мб"
                                )
                        );
                break;
            default:
                connectionResult = owner.getResult()
                        .map(
                                new BankConnectionViaStatementResponse(
                                        "",
                                        "",
                                        BankConnectWithStatementStatus.INCORRECT_FILE_FORMAT,
                                        "Формат файла неверный",
                                        "Выбранный файл не является выгрузкой из 1\u0421"
                                )
                        );
                break;
        }
        // Emits exactly one success value per call; this callback never signals an error itself.
        emitter.onSuccess(connectionResult);
    }
}
