/*
 * Turns an optional active tariff into the number of months left until it ends, for use as a
 * stream mapping function. The holder it was built with is only checked for null. An absent
 * tariff, a tariff of type TEST, or a tariff with no end date each give the default of 12.
 */
package app.bill.state;

import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum;

import app.billing.TariffDetailInfo;

import functions.Function;

import j$.time.LocalDate;
import j$.time.Period;
import j$.time.ZonedDateTime;
import j$.util.Optional;

import java.util.Objects;

import runtime.Intrinsics;

public final class TariffMonthsMapper implements Function {
    public TariffMonthsMapper(BillStateHolder stateHolder) {
        this.stateHolder = stateHolder;
    }
    @Override
    public Object apply(Object value) {
        return monthsUntilTariffEnd((BillStateHolder)this.stateHolder, (Optional)value);
    }
    public final BillStateHolder stateHolder;
    private static int monthsUntilTariffEnd(BillStateHolder holder, Optional activeTariff) {
        Objects.requireNonNull(holder);
        // 12 months unless there is a non-test tariff with an end date
        int months = 12;
        if (activeTariff.isPresent()) {
            Object value = activeTariff.get();
            Intrinsics.checkNotNullExpressionValue(value, "activeTariff.get()");
            TariffDetailInfo tariff = (TariffDetailInfo) value;
            if (tariff.tariffType != TariffTypeEnum.TEST) {
                ZonedDateTime dateEnd = tariff.dateEnd;
                if (dateEnd != null) {
                    // The period runs from today to the end date's local date. For example, an end
                    // 2 months and 5 days ahead gives P2M5D, so the result is 2 + 0 + 1 = 3, and
                    // exactly one year ahead gives 12. An end date already past gives negative
                    // components, so the result can drop below zero.
                    Period period = Period.between(LocalDate.now(), dateEnd.toLocalDate());
                    // a started month counts as a whole one
                    int partialMonth = period.getDays() > 0 ? 1 : 0;
                    int yearMonths = period.getYears() * 12;
                    months = period.getMonths() + yearMonths + partialMonth;
                }
            }
        }
        return months;
    }
}
