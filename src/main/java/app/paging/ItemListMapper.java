/*
 * Converts values for an owning TransactionPagingSource, with one behavior per index fixed at
 * construction. Index 0 turns a BankAccountOperationsResponse into a list of operations passed
 * through the owner's operationMapper. Index 1 and every other index run a Throwable through the
 * owner's errorMapper and wrap the result in two different ways.
 */
package app.paging;

import app.bank.BankAccountOperation;
import app.bank.BankAccountOperationsResponse;

import d1.i1_2;

import java.util.ArrayList;

import qm.m_2;

import um.f_2;

public final class ItemListMapper implements f_2 {
    public final int index;
    public final TransactionPagingSource owner;

    public ItemListMapper(TransactionPagingSource transactionPagingSource, int i) {
        this.index = i;
        this.owner = transactionPagingSource;
    }

    @Override // um.f_2
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                {
                    BankAccountOperationsResponse response = (BankAccountOperationsResponse) obj;
                    Iterable iterable = response.getOperations();
                    ArrayList list;
                    // A response whose operations are null yields null rather than an empty list,
                    // so the caller must handle null.
                    if (iterable != null) {
                        d1.a_2 mapper = this.owner.operationMapper;
                        // The capacity passed here only sizes the list; the loop still adds one
                        // mapped entry per operation, in source order.
                        list = new ArrayList<>(kotlin.collections.h_2.D0(iterable, 10));
                        for (BankAccountOperation operation : (Iterable<BankAccountOperation>) iterable) {
                            list.add(mapper.o(operation));
                        }
                    } else {
                        list = null;
                    }
                    return list;
                }
            case 1:
                return m_2.e(this.owner.errorMapper.map((Throwable) obj));
            // Any index other than 0 or 1, negative ones included, lands here.
            default:
                return new i1_2.b_2.a_2<>(this.owner.errorMapper.map((Throwable) obj));
        }
    }
}
