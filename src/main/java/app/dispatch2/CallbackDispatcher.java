/*
 * Routes many unrelated callbacks through one class: the constructor stores a target object and a
 * case number, and the number picks which branch of apply, accept or d runs against that target.
 * apply turns billing, account, date and tax data into UI models. accept reacts to events on
 * fragments, adapters, a view holder and the main activity. d builds a browser Intent or a
 * fragment with arguments. Each case number fits only one method and one target type, so a wrong
 * pairing fails with a ClassCastException. Any number a method does not list falls into that
 * method's default branch.
 */
package app.dispatch2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.activity.i_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.r_2;

import app.payment.datefield.PaymentChipFieldFragment;
import app.payment.datefield.PaymentSelectFieldStubFragment;
import app.payment.datefield.PaymentSelectWithInfoFragment;
import app.payment.datefield.PaymentTextFieldFragment;
import app.payment.sent.PaymentSentFragment2;
import app.bills.newbill.NewBillServiceViewHolder;
import app.tasks.adapter.TaskDiffCallback;
import app.bankauth.web.BankAuthWebFragment;
import app.billing.tariffs.ChangeTariffFragment;
import app.billing.tariffs.OldTariffsTabFragment;
import app.billing.BillingInfo;
import app.billing.OptionModuleInfo;
import app.billing.TariffDetailInfo;
import app.billing2.PriceUiMapper;
import tariffmapping.ActiveTariffMapper;
import optionmapping.ActiveOptionsMapper;
import oldtariffmapping.OldActiveTariffMapper;
import oldoptionmapping.OldActiveOptionsMapper;
import app.draribex.BankAccountMapper;
import app.chip.ChipTitled;
import bindings.ViewBindingHolder;
import mainactions.MainActivityPostAction;
import oldoptionmodels.OptionsHeaderItem;
import app.oldmodule.OldModuleDataUiModel;
import app.oldmodule.ServiceItem;
import app.tax.TaxPaymentBody;
import app.tax.Taxes;
import app.tax.TaxesOfYear;
import taxmapping.TaxesMapper;
import taxpayments.TaxPaymentMapper;
import taxmodels.TaxGroup;
import app.tax.model.TaxPaymentUiModel;
import taxmodels.TaxesUiModel;
import app.tasks.model.TaskUiModel;
import taskmapping.TaskUiMapper;
import taskadapter.TaskStatesAdapter;
import velnonix.BankAccountMenuAdapter;
import accountselector.AccountSelectorAdapter;
import billing.options.BillingOption;
import billing.options.ModuleMultiDataUiModel;
import billing.ui.ActiveTariffUiModel;
import feedback.ui.FeedbackSuccessSheet;
import legacy.ui.model.OldActiveTariffUiModel;
import onboarding.BaseDescriptionFragment;
import onboarding.DescriptionFragment;
import onboarding.InnNotFoundFragment;
import onboarding.UnknownInnFragment;
import onboardingbase.BaseInnFragment;
import payment.PaymentAccountUIModel;
import task.Task;
import task.CallToAction;
import task.TaskSections;
import task.detail.ActiveTasksFragment;
import task.detail.TaskInfoFragment;
import task.detail.TasksFragment;
import task.detail.YandexBusinessTaskDialogFragment;
import bundles.BundleBuilder;
import navigation.Router;
import appscreens.AppScreens;
import dates.DateFormatter;
import dates.DateUiMapper;
import kotlinfunctions.Function0;
import kotlinfunctions.Function1;
import rxfunctions.Consumer2;
import rxfunctions.Function;
import kotlinchecks.Intrinsics;
import kotlinreflect.KProperty;
import kotlintypes.Pair;
import kotlintypes.Unit;
import screens.ScreenCreator;
import creation.ValueFactory;
import com.google.android.gms.internal.measurement.l2_2;
import com.google.android.material.textfield.TextInputEditText;
import com.teldevex.vtb.common.presentation.customViews.LoaderView;
import com.teldevex.vtb.domain.enumerations.bank.BankType;
import com.teldevex.vtb.domain.enumerations.billing.OptionStatusEnum;
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum;
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum;
import com.teldevex.vtb.presentation.main.activity.view.MainActivity;
import com.teldevex.vtb.presentation.old_billing.oldTariffs.adapterTariffList.OldTariffAdapter;
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentChipFieldData;
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentSelectWithInfoFieldData;
import com.teldevex.vtb.presentation.payment.model.fieldData.PaymentTextFieldData;
import com.teldevex.vtb.presentation.payment.ui.edit.vm.PaymentEditViewModel;
import com.teldevex.vtb.presentation.send_feedback.negative_feedback.FeedbackViewModel;
import com.teldevex.vtb.presentation.tasks.vm.ActiveTasksViewModel;

import j$.time.LocalDate;
import j$.time.ZonedDateTime;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

// Shared callback object; caseIndex selects which captured lambda body runs against target.
public final class CallbackDispatcher implements Function, Consumer2, ValueFactory.Creator, ScreenCreator {

    /**
     * Fixed for the object's lifetime. Each value is meant for one method and one target type:
     * apply handles 0, 1, 3, 4, 7 and 10, accept handles 2, 5, 6, 8, 9 and 11 to 23, and d handles
     * 27 and 28. Every method sends other values to its default branch. For example, calling apply
     * on an instance built with 2 reaches the default branch and fails when it casts target to
     * TaxesMapper.
     */
    public final int caseIndex;
    /**
     * The object the chosen branch works on. Depending on the case it is a mapper, fragment,
     * adapter, view holder, activity, a Function0, a Uri, a BankType or a TaskSections value. It
     * is cast without a check, so it must match the case number.
     */
    public final Object target;

    /**
     * The arguments come in the order target then case number, the reverse of the field order.
     * Swapping them at a call site does not compile only when the target is not an Integer, so
     * take care at call sites that pass numbers.
     */
    public CallbackDispatcher(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    /**
     * Mapping entry point: the argument o is the input model and the return value is the mapped UI
     * model or list. Both o and target are cast to the types each case expects.
     */
    @Override
    public Object apply(Object o) {
        switch (caseIndex) {
            // Builds the summary card for the active tariff. The title falls back to the no-tariff
            // string. The price is the tariff price plus every module price, with each missing
            // price counted as zero. The due date and an int both come from formatValidity.
            case 0: {
                BigDecimal tariffPrice = null;
                ActiveTariffMapper this$0 = (ActiveTariffMapper) target;
                BillingInfo input = (BillingInfo) o;
                // Fails fast on a null mapper or a null BillingInfo before any field is read.
                Objects.requireNonNull(this$0);
                Intrinsics.checkNotNullParameter(input, "input");
                PriceUiMapper priceMapper = this$0.priceUiMapper;
                TariffDetailInfo tariffDetailInfo = input.tariffInfo;
                Pair formatValidity = priceMapper.formatValidity(tariffDetailInfo != null ? tariffDetailInfo.dateEnd : null);
                TariffDetailInfo tariffDetailInfo2 = input.tariffInfo;
                String title;
                // Either a null tariffInfo or a tariff with a null title gives the no-tariff
                // title. Only a non-null tariff title is shown as it stands.
                if (tariffDetailInfo2 == null || (title = tariffDetailInfo2.title) == null) {
                    title = this$0.getContext().getString(com.teldevex.vtb.R.string.tariff_category_no_tariff_title);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri\u2026category_no_tariff_title)");
                }
                String subtitle;
                // The subtitle depends only on whether tariffInfo exists. A tariff with a null
                // title still gets the additional-modules subtitle.
                if (input.tariffInfo != null) {
                    subtitle = this$0.getContext().getString(com.teldevex.vtb.R.string.tariff_additional_modules_title);
                } else {
                    subtitle = this$0.getContext().getString(com.teldevex.vtb.R.string.tariff_category_no_tariff_subtitle);
                }
                Intrinsics.checkNotNullExpressionValue(subtitle, "if (input.tariffInfo != \u2026f_subtitle)\n            }");
                TariffDetailInfo tariffDetailInfo3 = input.tariffInfo;
                // Records whether a tariff exists. This flag is passed as the third argument of
                // the UI model whatever the module list holds.
                boolean z = tariffDetailInfo3 != null;
                if (tariffDetailInfo3 != null) {
                    tariffPrice = tariffDetailInfo3.price;
                }
                Collection collection = input.modulesInfo;
                if (collection != null && !collection.isEmpty()) {
                    Iterable iterable = input.modulesInfo;
                    Intrinsics.checkNotNull(iterable);
                    // Collects one price per module in list order. Null prices are kept here and
                    // turned into zero in the loop below.
                    ArrayList<BigDecimal> arrayList = new ArrayList<>(kotlin.collections.h_2.D0(iterable, 10));
                    for (OptionModuleInfo option : (Iterable<OptionModuleInfo>) iterable) {
                        arrayList.add(option.price);
                    }
                    // Example: module prices 200, null and 300 sum to 500, because null counts as
                    // zero. With a tariff price of 1000 the result is 1500. With no tariff the
                    // result is 500.
                    BigDecimal bigZero = BigDecimal.valueOf(0L);
                    Intrinsics.checkNotNullExpressionValue(bigZero, "valueOf(this.toLong())");
                    for (BigDecimal next : arrayList) {
                        if (next == null) {
                            next = BigDecimal.ZERO;
                        }
                        Intrinsics.checkNotNullExpressionValue(next, "it ?: BigDecimal.ZERO");
                        bigZero = bigZero.add(next);
                        Intrinsics.checkNotNullExpressionValue(bigZero, "this.add(other)");
                    }
                    // A missing tariff price counts as zero only in this branch, so a module total
                    // alone still gives a price.
                    BigDecimal basePrice = tariffPrice == null ? BigDecimal.ZERO : tariffPrice;
                    Intrinsics.checkNotNullExpressionValue(basePrice, "tariffPrice ?: BigDecimal.ZERO");
                    tariffPrice = bigZero.add(basePrice);
                    Intrinsics.checkNotNullExpressionValue(tariffPrice, "this.add(other)");
                }
                String priceString;
                // The price text is empty when there is no price at all or the formatter returns
                // null. It is never the text null.
                if (tariffPrice == null || (priceString = this$0.priceFormatter.formatPrice(tariffPrice)) == null) {
                    priceString = "";
                }
                String dueDateString = (String) formatValidity.first;
                int intValue = ((Number) formatValidity.second).intValue();
                return new ActiveTariffUiModel(title, subtitle, z, priceString, dueDateString, intValue);
            }
            // Builds the flat list of active items. If a tariff exists, the list gets a section
            // header followed by one tariff row. If there are modules, it gets a second header
            // followed by one row per module. With neither, the list is empty. Every row here is
            // marked active (true) without reading the status, unlike case 10.
            case 1: {
                ActiveOptionsMapper this$02 = (ActiveOptionsMapper) target;
                BillingInfo input2 = (BillingInfo) o;
                Objects.requireNonNull(this$02);
                Intrinsics.checkNotNullParameter(input2, "input");
                ArrayList arrayList2 = new ArrayList();
                TariffDetailInfo tariffDetailInfo4 = input2.tariffInfo;
                if (tariffDetailInfo4 != null) {
                    String string = this$02.getContext().getString(com.teldevex.vtb.R.string.tariff_category_active_tariff_title);
                    Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.stri\u2026gory_active_tariff_title)");
                    arrayList2.add(new com.google.common.base.h_2(string, 3));
                    Pair b2 = this$02.priceUiMapper.formatValidity(tariffDetailInfo4.dateEnd);
                    String str2 = tariffDetailInfo4.title;
                    String str3 = tariffDetailInfo4.tariffCode;
                    String dueDateString2 = (String) b2.first;
                    int intValue2 = ((Number) b2.second).intValue();
                    // The list price text is formatted from the raw price, which may be null,
                    // together with the tariff's repayment text. The BigDecimal field below
                    // instead gets zero for a null price.
                    String priceStringForList = this$02.priceFormatter.formatPriceForList(tariffDetailInfo4.price, tariffDetailInfo4.repaymentStringForSum);
                    TariffTypeEnum tariffTypeEnum = tariffDetailInfo4.tariffType;
                    BigDecimal bigZero = tariffDetailInfo4.price;
                    if (bigZero == null) {
                        bigZero = BigDecimal.ZERO;
                    }
                    Intrinsics.checkNotNullExpressionValue(bigZero, "it.price ?: BigDecimal.ZERO");
                    // Tariff row: the code and title come first, then active true, the due-date
                    // text, an empty string, the int from the validity pair, the price (zero if
                    // missing), the list price text, the tariff type, the whole pair and 0.
                    arrayList2.add(new BillingOption.PricedOption.PlainPricedOption(str3, str2, true, dueDateString2, "", intValue2, bigZero, priceStringForList, tariffTypeEnum, b2, 0));
                }
                Collection collection2 = input2.modulesInfo;
                if (collection2 != null && !collection2.isEmpty()) {
                    String string2 = this$02.getContext().getString(com.teldevex.vtb.R.string.tariff_category_active_module_title);
                    Intrinsics.checkNotNullExpressionValue(string2, "context.getString(R.stri\u2026gory_active_module_title)");
                    arrayList2.add(new com.google.common.base.h_2(string2, 3));
                    Iterable iterable2 = input2.modulesInfo;
                    Intrinsics.checkNotNull(iterable2);
                    // One row per module, in the order of modulesInfo. Each row gets its own
                    // validity Pair from the module's date.
                    for (OptionModuleInfo option2 : (Iterable<OptionModuleInfo>) iterable2) {
                        Pair b3 = this$02.priceUiMapper.formatValidity(option2.date);
                        String str5 = option2.title;
                        String str6 = option2.moduleCode;
                        Integer quantity = option2.quantity;
                        // A null quantity counts as 1. So quantity 3 gives the label 3 followed by
                        // the fixed unit suffix, and a missing quantity gives 1 with the suffix.
                        String str7 = (quantity != null ? quantity.intValue() : 1) + " шт.";
                        // Module rows put the secondary text colour into the argument slot that
                        // the tariff row fills from the validity pair's int.
                        int color = this$02.getContext().getColor(com.teldevex.vtb.R.color.textColorSecondary);
                        String priceStringForList2 = this$02.priceFormatter.formatPriceForList(option2.price, option2.detail);
                        BigDecimal bigDecimal4 = option2.price;
                        if (bigDecimal4 == null) {
                            bigDecimal4 = BigDecimal.ZERO;
                        }
                        ModuleTypeEnum moduleTypeEnum = option2.moduleType;
                        String str9 = option2.shortDescription;
                        String str10 = str9 == null ? "" : str9;
                        Integer num = option2.quantity;
                        int count = num != null ? num.intValue() : 1;
                        // The nested model gets the short description (or an empty string) and the
                        // same quantity count with its default of 1. The other constructor
                        // arguments are passed as fixed values.
                        ModuleMultiDataUiModel moduleMultiDataUiModel = new ModuleMultiDataUiModel(str10, "", count, 0, null, 24);
                        Intrinsics.checkNotNullExpressionValue(bigDecimal4, "it.price ?: BigDecimal.ZERO");
                        // The quantity label sits in the slot where the tariff row has its
                        // due-date text. The module's validity still travels as the whole Pair b3.
                        arrayList2.add(new BillingOption.PricedOption.LinkedPricedOption(str6, str5, true, str7, "", color, bigDecimal4, priceStringForList2, moduleTypeEnum, b3, 0, moduleMultiDataUiModel));
                    }
                }
                return arrayList2;
            }
            // Delegates mapping of a list of bank accounts to the target mapper.
            case 3:
                return ((BankAccountMapper) target).mapAccounts((List) o);
            // Delegates turning a LocalDate into display form to the target mapper.
            case 4:
                return ((DateUiMapper) target).map((LocalDate) o);
            // Same computation as case 0: fallback title, subtitle from tariff presence, and the
            // tariff price plus module prices with nulls as zero. The result is an
            // OldActiveTariffUiModel instead.
            case 7: {
                BigDecimal tariffPrice4 = null;
                OldActiveTariffMapper this$05 = (OldActiveTariffMapper) target;
                BillingInfo input5 = (BillingInfo) o;
                Objects.requireNonNull(this$05);
                Intrinsics.checkNotNullParameter(input5, "input");
                PriceUiMapper priceUiMapper = this$05.priceUiMapper;
                TariffDetailInfo tariffDetailInfo5 = input5.tariffInfo;
                Pair formatValidity2 = priceUiMapper.formatValidity(tariffDetailInfo5 != null ? tariffDetailInfo5.dateEnd : null);
                TariffDetailInfo tariffDetailInfo6 = input5.tariffInfo;
                String title2;
                if (tariffDetailInfo6 == null || (title2 = tariffDetailInfo6.title) == null) {
                    title2 = this$05.getContext().getString(com.teldevex.vtb.R.string.tariff_category_no_tariff_title);
                    Intrinsics.checkNotNullExpressionValue(title2, "context.getString(R.stri\u2026category_no_tariff_title)");
                }
                String subtitle2;
                if (input5.tariffInfo != null) {
                    subtitle2 = this$05.getContext().getString(com.teldevex.vtb.R.string.tariff_additional_modules_title);
                } else {
                    subtitle2 = this$05.getContext().getString(com.teldevex.vtb.R.string.tariff_category_no_tariff_subtitle);
                }
                Intrinsics.checkNotNullExpressionValue(subtitle2, "if (input.tariffInfo != \u2026f_subtitle)\n            }");
                TariffDetailInfo tariffDetailInfo7 = input5.tariffInfo;
                boolean z3 = tariffDetailInfo7 != null;
                if (tariffDetailInfo7 != null) {
                    tariffPrice4 = tariffDetailInfo7.price;
                }
                Collection collection3 = input5.modulesInfo;
                // Example: no tariff with modules priced 150 and 50 gives a total of 200. An empty
                // module list leaves the bare tariff price, or null when there is no tariff.
                if (collection3 != null && !collection3.isEmpty()) {
                    Iterable iterable3 = input5.modulesInfo;
                    Intrinsics.checkNotNull(iterable3);
                    ArrayList<BigDecimal> arrayList3 = new ArrayList<>(kotlin.collections.h_2.D0(iterable3, 10));
                    for (OptionModuleInfo option3 : (Iterable<OptionModuleInfo>) iterable3) {
                        arrayList3.add(option3.price);
                    }
                    BigDecimal bigZero2 = BigDecimal.valueOf(0L);
                    Intrinsics.checkNotNullExpressionValue(bigZero2, "valueOf(this.toLong())");
                    for (BigDecimal next2 : arrayList3) {
                        if (next2 == null) {
                            next2 = BigDecimal.ZERO;
                        }
                        Intrinsics.checkNotNullExpressionValue(next2, "it ?: BigDecimal.ZERO");
                        bigZero2 = bigZero2.add(next2);
                        Intrinsics.checkNotNullExpressionValue(bigZero2, "this.add(other)");
                    }
                    BigDecimal basePrice2 = tariffPrice4 == null ? BigDecimal.ZERO : tariffPrice4;
                    Intrinsics.checkNotNullExpressionValue(basePrice2, "tariffPrice ?: BigDecimal.ZERO");
                    tariffPrice4 = bigZero2.add(basePrice2);
                    Intrinsics.checkNotNullExpressionValue(tariffPrice4, "this.add(other)");
                }
                String priceString2;
                // An empty string stands in when there is neither a price nor a formatted result.
                if (tariffPrice4 == null || (priceString2 = this$05.priceFormatter.formatPrice(tariffPrice4)) == null) {
                    priceString2 = "";
                }
                String dueDateString3 = (String) formatValidity2.first;
                int intValue3 = ((Number) formatValidity2.second).intValue();
                return new OldActiveTariffUiModel(title2, subtitle2, z3, priceString2, dueDateString3, intValue3);
            }
            // Same two-section layout as case 1, but it uses OptionsHeaderItem headers and
            // ServiceItem.PricedServiceItem rows. Here the active flag comes from each item's
            // status instead of being forced true.
            case 10: {
                OldActiveOptionsMapper this$06 = (OldActiveOptionsMapper) target;
                BillingInfo input6 = (BillingInfo) o;
                Objects.requireNonNull(this$06);
                Intrinsics.checkNotNullParameter(input6, "input");
                ArrayList arrayList4 = new ArrayList();
                TariffDetailInfo tariffDetailInfo8 = input6.tariffInfo;
                if (tariffDetailInfo8 != null) {
                    String string4 = this$06.getContext().getString(com.teldevex.vtb.R.string.tariff_category_active_tariff_title);
                    Intrinsics.checkNotNullExpressionValue(string4, "context.getString(R.stri\u2026gory_active_tariff_title)");
                    arrayList4.add(new OptionsHeaderItem(string4));
                    Pair b4 = this$06.priceUiMapper.formatValidity(tariffDetailInfo8.dateEnd);
                    String str12 = tariffDetailInfo8.title;
                    // The item counts as active only when its status equals ACTIVE. A null status
                    // or any other value gives false.
                    boolean isActive = tariffDetailInfo8.status == OptionStatusEnum.ACTIVE;
                    String str13 = tariffDetailInfo8.tariffCode;
                    String str14 = tariffDetailInfo8.detail;
                    // A null tariff detail becomes an empty string for the row's detail slot.
                    String str15 = str14 == null ? "" : str14;
                    String dueDateString4 = (String) b4.first;
                    int intValue4 = ((Number) b4.second).intValue();
                    String priceStringForList3 = this$06.priceFormatter.formatPriceForList(tariffDetailInfo8.price, tariffDetailInfo8.repaymentStringForSum);
                    TariffTypeEnum tariffTypeEnum2 = tariffDetailInfo8.tariffType;
                    // The tariff row carries no module data, so its last argument is null. Module
                    // rows pass an OldModuleDataUiModel in that slot.
                    arrayList4.add(new ServiceItem.PricedServiceItem(str13, str12, isActive, dueDateString4, str15, intValue4, priceStringForList3, tariffTypeEnum2, b4, null));
                }
                Collection collection4 = input6.modulesInfo;
                if (collection4 != null && !collection4.isEmpty()) {
                    String string5 = this$06.getContext().getString(com.teldevex.vtb.R.string.tariff_category_active_module_title);
                    Intrinsics.checkNotNullExpressionValue(string5, "context.getString(R.stri\u2026gory_active_module_title)");
                    arrayList4.add(new OptionsHeaderItem(string5));
                    Iterable iterable4 = input6.modulesInfo;
                    Intrinsics.checkNotNull(iterable4);
                    for (OptionModuleInfo option4 : (Iterable<OptionModuleInfo>) iterable4) {
                        Pair b5 = this$06.priceUiMapper.formatValidity(option4.date);
                        String str16 = option4.title;
                        boolean moduleActive = option4.status == OptionStatusEnum.ACTIVE;
                        String str17 = option4.moduleCode;
                        Integer quantity2 = option4.quantity;
                        // The quantity label follows the same rule as case 1: a null quantity is
                        // shown as 1 with the unit suffix.
                        String string6 = (quantity2 != null ? quantity2.intValue() : 1) + " шт.";
                        int color2 = this$06.getContext().getColor(com.teldevex.vtb.R.color.textColorSecondary);
                        // The module price goes to the formatter as it stands, possibly null. This
                        // row type has no BigDecimal slot that would need a zero default.
                        String priceStringForList4 = this$06.priceFormatter.formatPriceForList(option4.price, option4.detail);
                        ModuleTypeEnum moduleTypeEnum2 = option4.moduleType;
                        String str18 = option4.shortDescription;
                        if (str18 == null) {
                            str18 = "";
                        }
                        OldModuleDataUiModel oldModuleDataUiModel = new OldModuleDataUiModel(str18, "", null);
                        arrayList4.add(new ServiceItem.PricedServiceItem(str17, str16, moduleActive, string6, "", color2, priceStringForList4, moduleTypeEnum2, b5, oldModuleDataUiModel));
                    }
                }
                return arrayList4;
            }
            // Reached by any case number apply does not list. It maps Taxes into one TaxGroup per
            // year, keeping the order of taxesList, plus a formatted total. An empty taxesList
            // gives an empty group list, but the total is still formatted.
            default: {
                TaxesMapper this$07 = (TaxesMapper) target;
                Taxes input7 = (Taxes) o;
                Objects.requireNonNull(this$07);
                Intrinsics.checkNotNullParameter(input7, "input");
                Iterable iterable5 = input7.taxesList;
                ArrayList<TaxGroup> arrayList5 = new ArrayList<>(kotlin.collections.h_2.D0(iterable5, 10));
                for (TaxesOfYear yearTaxes : (Iterable<TaxesOfYear>) iterable5) {
                    // The group mapper is typed l2_2. Its fields j and k are cast to r_2 and
                    // TaxPaymentMapper, so objects of other runtime types there throw a
                    // ClassCastException.
                    l2_2 taxGroupMapper = this$07.taxGroupMapper;
                    Objects.requireNonNull(taxGroupMapper);
                    Intrinsics.checkNotNullParameter(yearTaxes, "input");
                    int year = yearTaxes.year;
                    // The year's sum is passed through the j field's a method, and the result
                    // becomes the group's second constructor argument.
                    String yearString = ((r_2) taxGroupMapper.j).a(yearTaxes.yearSum);
                    Iterable iterable6 = yearTaxes.payments;
                    TaxPaymentMapper paymentMapper = (TaxPaymentMapper) taxGroupMapper.k;
                    ArrayList<TaxPaymentUiModel> arrayList6 = new ArrayList<>(kotlin.collections.h_2.D0(iterable6, 10));
                    // One TaxPaymentUiModel per payment, in input order. Each keeps the original
                    // ZonedDateTime next to a date-only string.
                    for (TaxPaymentBody taxPaymentBody : (Iterable<TaxPaymentBody>) iterable6) {
                        Objects.requireNonNull(paymentMapper);
                        Intrinsics.checkNotNullParameter(taxPaymentBody, "input");
                        String title3 = taxPaymentBody.title;
                        String amount = ((r_2) paymentMapper.amountFormatter).a(taxPaymentBody.amount);
                        ZonedDateTime zonedDateTime = taxPaymentBody.date;
                        DateFormatter dateFormatter = (DateFormatter) paymentMapper.dateFormatter;
                        // toLocalDate keeps the calendar date in the value's own zone without
                        // converting it, and the time of day is dropped before formatting.
                        LocalDate localDate = zonedDateTime.toLocalDate();
                        Intrinsics.checkNotNullExpressionValue(localDate, "input.date.toLocalDate()");
                        String date = dateFormatter.format(localDate);
                        arrayList6.add(new TaxPaymentUiModel(title3, amount, zonedDateTime, date));
                    }
                    arrayList5.add(new TaxGroup(year, yearString, arrayList6));
                }
                // The overall total is formatted separately from the per-year sums.
                String total = this$07.totalFormatter.format(input7.totalAmount);
                return new TaxesUiModel(arrayList5, total);
            }
        }
    }

    /**
     * Event entry point: obj is the emitted event value and target is the UI object that reacts.
     * Many cases ignore obj because the event carries only Unit.
     */
    @Override
    public void accept(Object obj) {
        switch (caseIndex) {
            // The delete click reports the holder's current binding adapter position, read at
            // click time rather than when the holder was bound, to the holder's delete callback.
            case 2: {
                NewBillServiceViewHolder this$0 = (NewBillServiceViewHolder) target;
                Unit it = (Unit) obj;
                KProperty<Object>[] kPropertyArr = NewBillServiceViewHolder.bindingProperties;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                this$0.onDeleteServiceClick.invoke(this$0.getBindingAdapterPosition());
                return;
            }
            // The event is a Pair of Pairs: the first holds a String and a Boolean, and the second
            // holds a Boolean and any object. All four values go into a MainActivityPostAction.
            case 5: {
                MainActivity this$02 = (MainActivity) target;
                Pair it2 = (Pair) obj;
                MainActivity.Companion companion = MainActivity.Companion;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Pair first = (Pair) it2.first;
                String str = (String) first.first;
                boolean booleanValue = (Boolean) first.second;
                boolean booleanValue2 = (Boolean) ((Pair) it2.second).first;
                Object obj2 = ((Pair) it2.second).second;
                // The action is posted to the container view, so it runs later from the view's
                // message queue rather than inside this callback.
                this$02.getBinding().container.post(new MainActivityPostAction(str, this$02, booleanValue, booleanValue2, obj2));
                return;
            }
            // Forwards the tapped account to the adapter's click handler. A null account fails the
            // check before the handler runs.
            case 6: {
                BankAccountMenuAdapter this$03 = (BankAccountMenuAdapter) target;
                PaymentAccountUIModel it3 = (PaymentAccountUIModel) obj;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Function1<PaymentAccountUIModel, Unit> bankClickHandler = this$03.onClick;
                Intrinsics.checkNotNullExpressionValue(it3, "it");
                bankClickHandler.invoke(it3);
                return;
            }
            // The loader is VISIBLE (0) when i_2.f returns true for the emitted Boolean and GONE
            // (8) otherwise, so it takes up no layout space while hidden.
            case 8: {
                ChangeTariffFragment this$04 = (ChangeTariffFragment) target;
                Boolean it4 = (Boolean) obj;
                KProperty<Object>[] kPropertyArr = ChangeTariffFragment.bindingProperties;
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                LoaderView loaderView = this$04.getBinding().tasksLoader;
                loaderView.setVisibility(i_2.f(loaderView, "binding.tasksLoader", it4, "it") ? 0 : 8);
                return;
            }
            // Replaces the adapter's items with the emitted list and then redraws every row.
            // Clearing first means an empty list leaves the adapter empty.
            case 9: {
                OldTariffsTabFragment this$05 = (OldTariffsTabFragment) target;
                List it5 = (List) obj;
                OldTariffsTabFragment.Companion companion2 = OldTariffsTabFragment.Companion;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                OldTariffAdapter adapter = (OldTariffAdapter) this$05.adapter.getValue();
                Intrinsics.checkNotNullExpressionValue(it5, "it");
                Objects.requireNonNull(adapter);
                adapter.items.clear();
                adapter.items.addAll(it5);
                adapter.notifyDataSetChanged();
                return;
            }
            // The Unit event is ignored. Each emission opens whatever screen the view model's
            // screen provider reports as next.
            case 11: {
                BaseInnFragment this$06 = (InnNotFoundFragment) target;
                Unit it6 = (Unit) obj;
                int i = InnNotFoundFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                this$06.getRouter().openScreen(this$06.getViewModel().getScreenProvider().nextScreen());
                return;
            }
            // Starts the INN search with the input field's current text. Binding must be set by
            // this point, or an UninitializedPropertyAccessException is thrown.
            case 12: {
                UnknownInnFragment this$07 = (UnknownInnFragment) target;
                Unit it7 = (Unit) obj;
                int i2 = UnknownInnFragment.NO_FLAG;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                ViewBindingHolder binding = this$07.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                String inn = String.valueOf(((TextInputEditText) binding.inputView).getText());
                this$07.getViewModel().startINNSearching(inn);
                return;
            }
            // Each text change is pushed to the view model as a String, so the view model always
            // holds the latest field content.
            case 13: {
                BaseDescriptionFragment this$08 = (DescriptionFragment) target;
                CharSequence input8 = (CharSequence) obj;
                int i3 = DescriptionFragment.STEP_INDEX;
                Intrinsics.checkNotNullParameter(this$08, "this$0");
                this$08.getViewModel().setDescription(input8.toString());
                return;
            }
            // Same forwarding as case 6, for the account selector adapter.
            case 14: {
                AccountSelectorAdapter this$09 = (AccountSelectorAdapter) target;
                PaymentAccountUIModel it8 = (PaymentAccountUIModel) obj;
                Intrinsics.checkNotNullParameter(this$09, "this$0");
                Function1<PaymentAccountUIModel, Unit> bankClickHandler2 = this$09.onClick;
                Intrinsics.checkNotNullExpressionValue(it8, "it");
                bankClickHandler2.invoke(it8);
                return;
            }
            // Stores the chosen chip index for the current field through setFieldDataAndCheck.
            // currentField must be assigned before the first event, or the call throws.
            case 15: {
                PaymentChipFieldFragment this$010 = (PaymentChipFieldFragment) target;
                Integer it9 = (Integer) obj;
                int i4 = PaymentChipFieldFragment.DEFAULT_INDEX;
                Intrinsics.checkNotNullParameter(this$010, "this$0");
                PaymentEditViewModel viewModel3 = this$010.getViewModel();
                PaymentChipFieldData paymentChipFieldData = this$010.currentField;
                if (paymentChipFieldData != null) {
                    viewModel3.setFieldDataAndCheck(paymentChipFieldData, it9);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("currentField");
                    throw null;
                }
            }
            // The Boolean value is ignored, and any emission rebuilds the select field. The index
            // is the one stored in the view model for this field, or the field's default option
            // index when none is stored. A null currentField at any of the three reads throws.
            case 16: {
                PaymentSelectFieldStubFragment this$011 = (PaymentSelectFieldStubFragment) target;
                Boolean bool = (Boolean) obj;
                int i5 = PaymentSelectFieldStubFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$011, "this$0");
                PaymentSelectWithInfoFieldData paymentSelectWithInfoFieldData = this$011.currentField;
                if (paymentSelectWithInfoFieldData != null) {
                    ChipTitled[] optionsArray = paymentSelectWithInfoFieldData.getOptionsArray();
                    PaymentEditViewModel viewModel4 = this$011.getModel();
                    PaymentSelectWithInfoFieldData paymentSelectWithInfoFieldData2 = this$011.currentField;
                    if (paymentSelectWithInfoFieldData2 != null) {
                        Integer selectWithInfoFieldValue = viewModel4.getSelectWithInfoFieldValue(paymentSelectWithInfoFieldData2);
                        if (selectWithInfoFieldValue == null) {
                            PaymentSelectWithInfoFieldData paymentSelectWithInfoFieldData3 = this$011.currentField;
                            if (paymentSelectWithInfoFieldData3 != null) {
                                selectWithInfoFieldValue = paymentSelectWithInfoFieldData3.getDefaultOptionIndex();
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("currentField");
                                throw null;
                            }
                        }
                        this$011.setupSelectField(optionsArray, selectWithInfoFieldValue);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("currentField");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentField");
                throw null;
            }
            // A null text is treated as an empty string, so the view model gets an empty value and
            // not a null.
            case 17: {
                PaymentTextFieldFragment this$012 = (PaymentTextFieldFragment) target;
                CharSequence input9 = (CharSequence) obj;
                int i6 = PaymentTextFieldFragment.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(this$012, "this$0");
                PaymentEditViewModel viewModel5 = this$012.getViewModel();
                PaymentTextFieldData paymentTextFieldData = this$012.currentField;
                if (paymentTextFieldData != null) {
                    if (input9 == null) {
                        input9 = "";
                    }
                    viewModel5.setTextField(paymentTextFieldData, input9.toString());
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("currentField");
                throw null;
            }
            // The chosen index is stored first, the view model's init subject then receives true,
            // and finally the dialog closes. dismissAllowingStateLoss lets it close even after the
            // fragment's state has been saved.
            case 18: {
                PaymentSelectWithInfoFragment this$013 = (PaymentSelectWithInfoFragment) target;
                Integer it10 = (Integer) obj;
                KProperty<Object>[] kPropertyArr2 = PaymentSelectWithInfoFragment.delegatedProperties;
                Intrinsics.checkNotNullParameter(this$013, "this$0");
                PaymentEditViewModel viewModel6 = this$013.getViewModel();
                PaymentSelectWithInfoFieldData paymentSelectWithInfoFieldData4 = this$013.currentField;
                if (paymentSelectWithInfoFieldData4 != null) {
                    viewModel6.setFieldDataAndCheck(paymentSelectWithInfoFieldData4, it10);
                    this$013.getViewModel().getInteractorInitSubject().onNext(Boolean.TRUE);
                    this$013.dismissAllowingStateLoss();
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("field");
                throw null;
            }
            // Only true acts. It sets the two session flags, new payment needed and session check
            // not needed, and then opens the update-session screen. False does nothing.
            case 19: {
                PaymentSentFragment2 this$014 = (PaymentSentFragment2) target;
                Boolean it11 = (Boolean) obj;
                PaymentSentFragment2.Companion companion3 = PaymentSentFragment2.Companion;
                Intrinsics.checkNotNullParameter(this$014, "this$0");
                Intrinsics.checkNotNullExpressionValue(it11, "it");
                if (it11.booleanValue()) {
                    this$014.getCheckViewModel().setNeedMakeNewPayment(true);
                    this$014.getCheckViewModel().setNeedCheckSession(false);
                    this$014.getCheckViewModel().openUpdateSessionScreen();
                    return;
                }
                return;
            }
            // Hands the stored Function0 and the emitted Boolean to
            // FeedbackViewModel.invokeDoOnComplete.
            case 20: {
                FeedbackViewModel.invokeDoOnComplete((Function0) target, (Boolean) obj);
                return;
            }
            // The Long value is ignored, and any emission closes the sheet.
            case 21: {
                com.google.android.material.bottomsheet.b_2 this$015 = (FeedbackSuccessSheet) target;
                Long l = (Long) obj;
                FeedbackSuccessSheet.Companion companion4 = FeedbackSuccessSheet.Companion;
                Intrinsics.checkNotNullParameter(this$015, "this$0");
                this$015.dismiss();
                return;
            }
            // Maps each Task to a TaskUiModel in order, then updates the adapter and shows both
            // empty-state views only when the incoming list is empty.
            case 22: {
                ActiveTasksFragment this$016 = (ActiveTasksFragment) target;
                List input10 = (List) obj;
                ActiveTasksFragment.Companion companion5 = ActiveTasksFragment.Companion;
                Intrinsics.checkNotNullParameter(this$016, "this$0");
                TaskStatesAdapter adapter2 = (TaskStatesAdapter) this$016.taskStatesAdapter.getValue();
                Intrinsics.checkNotNullExpressionValue(input10, "it");
                TaskUiMapper taskMapper = this$016.taskMapper;
                ArrayList<TaskUiModel> arrayList = new ArrayList<>(kotlin.collections.h_2.D0(input10, 10));
                Iterator iterator = input10.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(taskMapper.toUiModel((Task) iterator.next()));
                }
                Objects.requireNonNull(adapter2);
                // The callback is built from the adapter's current items and the new list before
                // those items are cleared and refilled. The c call on the adapter comes only after
                // the refill.
                androidx.recyclerview.widget.l_2.d diffResult = androidx.recyclerview.widget.l_2.a(new TaskDiffCallback(adapter2.items, arrayList), true);
                adapter2.items.clear();
                adapter2.items.addAll(arrayList);
                diffResult.c(adapter2);
                View view = this$016.getBinding().emptyListIndicator;
                Intrinsics.checkNotNullExpressionValue(view, "binding.emptyListIndicator");
                // Visibility follows the raw task list, not the mapped one, though both have the
                // same size.
                view.setVisibility(input10.isEmpty() ? 0 : 8);
                View view2 = this$016.getBinding().emptyListDescription;
                Intrinsics.checkNotNullExpressionValue(view2, "binding.emptyListDescription");
                view2.setVisibility(input10.isEmpty() ? 0 : 8);
                return;
            }
            // A null task throws. A missing call to action or a null or empty button URL closes
            // the dialog. Any other URL goes to the view model's openBrowser, and the dialog stays
            // open.
            case 23: {
                TaskInfoFragment this$017 = (TaskInfoFragment) target;
                Unit it12 = (Unit) obj;
                TaskInfoFragment.Companion companion6 = TaskInfoFragment.Companion;
                Intrinsics.checkNotNullParameter(this$017, "this$0");
                Task task = this$017.task;
                if (task == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("task");
                    throw null;
                }
                CallToAction callToAction = task.callToAction;
                String str2 = callToAction != null ? callToAction.buttonUrl : null;
                if (str2 == null || str2.length() == 0) {
                    this$017.dismiss();
                    return;
                } else {
                    ((ActiveTasksViewModel) this$017.viewModel.getValue()).openBrowser(str2);
                    return;
                }
            }
            // Reached by any case number accept does not list. With a task whose call to action
            // has a URL, it navigates to the browser screen through the router. A null task, call
            // to action or URL does nothing. An empty URL is not filtered here, unlike case 23.
            default: {
                YandexBusinessTaskDialogFragment this$018 = (YandexBusinessTaskDialogFragment) target;
                Unit it13 = (Unit) obj;
                YandexBusinessTaskDialogFragment.Companion companion7 = YandexBusinessTaskDialogFragment.Companion;
                Intrinsics.checkNotNullParameter(this$018, "this$0");
                Task task2 = this$018.task;
                if (task2 != null) {
                    CallToAction callToAction2 = task2.callToAction;
                    String str3 = callToAction2 != null ? callToAction2.buttonUrl : null;
                    if (callToAction2 == null || str3 == null) {
                        return;
                    }
                    ((Router) this$018.router.getValue()).navigateTo(((AppScreens) this$018.screens.getValue()).browser(str3));
                    return;
                }
                return;
            }
        }
    }

    /**
     * Factory entry point: obj is the Context or the r_2 supplied by the caller. The stored target
     * is the data the created Intent or fragment carries.
     */
    @Override
    public Object d(Object obj) {
        switch (caseIndex) {
            // The Context is only null-checked. The Intent uses the VIEW action on the stored Uri,
            // and the BROWSABLE category asks for an activity that can be opened from a link.
            case 27: {
                Uri uri = (Uri) target;
                Context it = (Context) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                Intent intent = new Intent("android.intent.action.VIEW", uri);
                intent.addCategory("android.intent.category.BROWSABLE");
                return intent;
            }
            // Creates the bank auth web fragment and stores the bank type's ordinal under
            // BANK_TYPE. Reordering the BankType constants changes this number, so whatever reads
            // it must use the same ordering.
            case 28: {
                BankType bankType = (BankType) target;
                androidx.fragment.app.r_2 it2 = (androidx.fragment.app.r_2) obj;
                Intrinsics.checkNotNullParameter(bankType, "$bankType");
                Intrinsics.checkNotNullParameter(it2, "it");
                Objects.requireNonNull(BankAuthWebFragment.Companion);
                Fragment bankAuthWebFragment = new BankAuthWebFragment();
                Pair[] pairArr = new Pair[1];
                Integer ordinal = bankType.ordinal();
                pairArr[0] = new Pair<>("BANK_TYPE", ordinal);
                bankAuthWebFragment.setArguments(BundleBuilder.bundleOf(pairArr));
                return bankAuthWebFragment;
            }
            // Reached by any case number d does not list. It creates a TasksFragment whose
            // arguments hold the stored TaskSections under the ActiveTasksMainFragment.TASKS key.
            default: {
                TaskSections tasks = (TaskSections) target;
                Intrinsics.checkNotNullParameter((androidx.fragment.app.r_2) obj, "it");
                Objects.requireNonNull(TasksFragment.Companion);
                Fragment tasksFragment = new TasksFragment();
                tasksFragment.setArguments(BundleBuilder.bundleOf(new Pair<>("ActiveTasksMainFragment.TASKS", tasks)));
                return tasksFragment;
            }
        }
    }
}
