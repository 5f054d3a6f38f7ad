/*
 * Maps values for TransactionPagingSource by index, in the same way as ItemListMapper. Index 0
 * converts a plain list of BankAccountOperation through the owner's operationMapper. Index 1 wraps
 * an errorMapper result with m_2.e, and any other index wraps it in i1_2.b_2.a_2.
 */
package app.paging;

import app.bank.BankAccountOperation;

import d1.i1_2;

import java.util.ArrayList;
import java.util.List;

import qm.m_2;

import um.f_2;

public final class ListConverter implements f_2 {
    public final int index;
    public final TransactionPagingSource owner;

    public ListConverter(TransactionPagingSource transactionPagingSource, int i) {
        this.index = i;
        this.owner = transactionPagingSource;
    }

    @Override // um.f_2
    public final Object apply(Object obj) {
        switch (this.index) {
            case 0:
                {
                    // Unlike ItemListMapper, this path has no null check, so the input must be a
                    // non-null List.
                    Iterable iterable = (List) obj;
                    d1.a_2 mapper = this.owner.operationMapper;
                    ArrayList list = new ArrayList<>(kotlin.collections.h_2.D0(iterable, 10));
                    for (BankAccountOperation operation : (Iterable<BankAccountOperation>) iterable) {
                        list.add(mapper.o(operation));
                    }
                    return list;
                }
            case 1:
                return m_2.e(this.owner.errorMapper.map((Throwable) obj));
            default:
                return new i1_2.b_2.a_2<>(this.owner.errorMapper.map((Throwable) obj));
        }
    }
}
