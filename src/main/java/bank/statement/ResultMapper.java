/*
 * Converts a bank-connection-via-statement response into its domain model by delegating to the
 * injected mapper.
 */
package bank.statement;

import app.requisites.mapping.AddRequisitesMapper;
import lombok.AllArgsConstructor;
import statement.model2.BankConnectionViaStatement;
import statement.response.BankConnectionViaStatementResponse;
import um.Function;

/**
 * Lombok generates a constructor taking mapper then id, in field declaration order.
 */
@AllArgsConstructor
public final class ResultMapper implements Function<BankConnectionViaStatementResponse, BankConnectionViaStatement> {

    public final AddRequisitesMapper mapper;
    // Selects the callback variant; this mapper has only one.
    public final int id;

    @Override
    public BankConnectionViaStatement apply(BankConnectionViaStatementResponse bankConnectionViaStatementResponse) {
        // The id is never consulted; every call goes through the same mapper.
        return mapper.map(bankConnectionViaStatementResponse);
    }
}
