/*
 * Loads billing data from the repository whenever a refresh is requested, turns it into list
 * models, shows a carousel for one billing group, and starts payment for the item picked in that
 * carousel. Every refreshDataEvent emission refetches five replayed sources, which are combined
 * into three UI lists. Group and index subjects choose the carousel contents and the selected
 * priced item. That item is read by two payment flows: one triggered by setPayer through a report
 * request, the other by payWithCardEvent through submitRequest. The payer flow stores
 * selectedBankType, and getPaymentDetail reads it and later clears it.
 */
package com.teldevex.vtb.presentation.old_billing.oldTariffs.viewmodel

import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.domain.enumerations.bank.BankType
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.domain.enumerations.billing.InvoiceStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import app.di2.AppDependencies
import app.di2.ComponentRegistry
import app.di2.CoreModule
import app.repository.PaymentRepository
import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingInfo
import app.billing.BillingModuleInfo
import app.billing.BillingOfferFull
import app.billing.BillingPackageInfo
import app.billing.BillingOffer
import app.oldmodule.TariffListItem
import app.oldmodule.ServiceItem
import billing2.BillingGroupConverter
import billing3.BillingModule
import billing3.BillingPackage
import billing3.BillingTariff
import app.core.ioToMain as ioToMainObservable
import app.core.ioToMain as ioToMainSingle
import app.core.withLoading as withLoadingObservable
import app.core.withLoading as withLoadingSingle
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.subjects.BehaviorSubject
import option.ActiveOptionType
import option.BillingOption as OptionType
import app.di5.inject
import statement.model.Payer
import statement.model2.PayerAccount
import logging.Logger2

class OldTariffsViewModel : OldBaseTariffViewModel() {

    private val paymentRepository by inject<PaymentRepository>()

    private val activeTariffsUiMapper = AppDependencies()
    private val tariffsListUiMapper = ComponentRegistry()
    private val modulesListUiMapper = CoreModule()
    private val carouselTitleUiMapper = BillingGroupConverter()

    //region subjects
    private val refreshDataEvent = BehaviorSubject.create<Boolean>()
    private val selectedGroupTypeSubject = BehaviorSubject.create<BillingGroupEnum>()
    private val selectedCarouselIndexSubject = BehaviorSubject.create<Int>()

    private val payerSubject = BehaviorSubject.create<Payer>()
    //endregion

    //region observables
    private val activeTariffsSource: Observable<BillingInfo>
    private val tariffsSource: Observable<List<BillingTariff>>
    private val offersSource: Observable<List<BillingOfferFull>>
    private val packagesSource: Observable<List<BillingPackage>>
    private val modulesSource: Observable<List<BillingModule>>

    val activeTariffsUiModel: Observable<List<TariffListItem>>
    val tariffsUiModel: Observable<List<TariffListItem>>
    val modulesUiModel: Observable<List<TariffListItem>>
    //endregion

    val carouselTitle: Observable<Int>
    val carouselSource: Observable<List<ServiceItem>>
    private val selectedItemSubject: Observable<ServiceItem.PricedServiceItem>
    val actionButtonVisibilityState: Observable<Boolean>

    /**
     * Set in the payer flow's combiner just before the report request, read when its payment id
     * arrives, and reset to null by getPaymentDetail once the limit request finishes either way.
     */
    private var selectedBankType: BankType? = null

    init {
        // switchMapSingle drops an in-flight summary request when a newer refresh arrives, and
        // distinctUntilChanged suppresses an equal result. Error code 10 skips the dialog, but
        // like any error it still ends the stream with the BillingInfo(null, null) fallback.
        // replay().autoConnect() shares one upstream subscription and replays past items to late
        // subscribers.
        activeTariffsSource = refreshDataEvent
            .switchMapSingle {
                repository.fetchSummary().ioToMainSingle().withLoadingSingle(loaderViewState)
            }
            .distinctUntilChanged()
            .doOnError {
                // error code 10 is not shown to the user
                if (it is BadRequestException && it.error?.code == 10) return@doOnError
                showErrorDialog(it)
            }
            .onErrorReturnItem(BillingInfo(null, null))
            .replay()
            .autoConnect()

        // On error the dialog is shown and the stream completes without an item. If that happens
        // before the first emission, tariffsUiModel never emits, because combineLatest needs a
        // value from every source.
        tariffsSource = refreshDataEvent.switchMapSingle {
            repository.fetchArticles().ioToMainSingle().withLoadingSingle(loaderViewState)
        }
            .distinctUntilChanged()
            .doOnError { showErrorDialog(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

        // flatMapSingle, unlike switchMapSingle, keeps earlier getFullOffers calls running, so two
        // quick refreshes can both emit, in completion order.
        offersSource = refreshDataEvent.switchMapSingle {
            repository.fetchOffers().ioToMainSingle().withLoadingSingle(loaderViewState)
        }
            .distinctUntilChanged()
            .flatMapSingle { getFullOffers(it).ioToMainSingle().withLoadingSingle(loaderViewState) }
            .doOnError { showErrorDialog(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

        packagesSource = refreshDataEvent.switchMapSingle {
            repository.fetchCategories().ioToMainSingle().withLoadingSingle(loaderViewState)
        }
            .distinctUntilChanged()
            .doOnError { showErrorDialog(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

        modulesSource = refreshDataEvent.switchMapSingle {
            repository.fetchNews().ioToMainSingle().withLoadingSingle(loaderViewState)
        }
            .distinctUntilChanged()
            .doOnError { showErrorDialog(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

        // observeOn moves mapping results to the main thread, and replay lets each later carousel
        // switch see the last list at once.
        activeTariffsUiModel = activeTariffsSource
            .map { activeTariffsUiMapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

        // Emits only after all four sources have produced a value, then recomputes whenever any
        // one changes. A new offers list alone rebuilds the list with the cached tariffs, packages
        // and active info.
        tariffsUiModel = Observable.combineLatest(
            tariffsSource,
            packagesSource,
            offersSource,
            activeTariffsSource
        ) { tariffs, packages, offers, active ->
            tariffsListUiMapper.map(tariffs, active.tariffInfo, packages, offers)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

        modulesUiModel = Observable.combineLatest(modulesSource, activeTariffsSource) { modules, active ->
            modulesListUiMapper.map(modules, active.modulesInfo)
        }
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

        // The when covers all six groups with no else, so a new enum entry stops it compiling
        // until a title is added.
        carouselTitle = selectedGroupTypeSubject.map { group ->
            when (group) {
                BillingGroupEnum.ADDITIONAL_MODULE -> R.string.tariff_category_additional_module_title
                BillingGroupEnum.RECOVERY_MODULE -> R.string.tariff_category_recovery_module_short_title
                BillingGroupEnum.BASIC_TARIFF -> R.string.tariff_category_basic_tariff_title
                BillingGroupEnum.PACKAGE -> R.string.tariff_category_package_title
                BillingGroupEnum.OFFER -> R.string.tariff_category_offer_title
                BillingGroupEnum.ACTIVE -> R.string.tariff_category_active_tariff_title
            }
        }

        // items shown in the carousel for the selected group
        carouselSource = selectedGroupTypeSubject.switchMap { billingGroup ->
            when (billingGroup) {
                // switchMap drops the previous group's list when the group changes, so only the
                // current group's items reach the carousel.
                BillingGroupEnum.ADDITIONAL_MODULE, BillingGroupEnum.RECOVERY_MODULE -> modulesUiModel.map {
                    it.filterByGroup(billingGroup)
                }
                BillingGroupEnum.BASIC_TARIFF, BillingGroupEnum.PACKAGE -> tariffsUiModel.map {
                    it.filterByGroup(billingGroup)
                }
                // Offers are the image items of the combined tariffs list, not priced items, so
                // the selection filter below never passes them.
                BillingGroupEnum.OFFER -> tariffsUiModel.map {
                    it.filterIsInstance<ServiceItem.ImageServiceItem>()
                }
                // Only active items of ActiveOptionType are kept from the active list.
                BillingGroupEnum.ACTIVE -> activeTariffsUiModel.map {
                    it.filterIsInstance<ServiceItem.PricedServiceItem>()
                        .filter { item -> item.type is ActiveOptionType }
                }
            }
        }

        // item at the selected carousel index, the first one if the index is out of range
        val selectedItem = Observable.combineLatest(
            selectedCarouselIndexSubject, carouselSource
        ) { selectedIndex, items ->
            (items.getOrNull(selectedIndex) ?: items[0]).apply {
               Logger2.debug("selected $selectedIndex")
            }
        }
            .filter { it is ServiceItem.PricedServiceItem }
            .map { it as ServiceItem.PricedServiceItem }
        // Because image items are filtered out above, selecting an offer leaves withLatestFrom in
        // both payment flows holding the last priced item.
        selectedItemSubject = selectedItem
        // Emits only when the selected item changes and activeTariffsUiModel has emitted at least
        // once. Example: onboarding finished, no active tariffs, a selected module-type item not
        // marked selected gives false, while a non-module item gives true.
        actionButtonVisibilityState = selectedItemSubject.withLatestFrom(activeTariffsUiModel) { selected, active ->
            isOnboardingFinished()
                    && (active.isNotEmpty() || selected.type !is ModuleTypeEnum)
                    && !selected.selected
        }

        // Each setPayer call pairs the payer with the latest selected item; with no priced item
        // selected yet the payer is dropped. switchMap discards an unfinished report request when
        // a new payer arrives.
        unsubscribeOnCleared(
            payerSubject.withLatestFrom(selectedItemSubject) { id, selected ->
                selectedBankType = id.bankType
                logChangeTariff(selected.type, selected.code)
                BillingDraftRequestBody(
                    id.bankId, id.accountId, selected.createBillingCreatePaymentBody()
                )

            }
                .switchMap {
                    repository.fetchReport(it).toObservable().ioToMainObservable()
                        .withLoadingObservable(loaderViewState)
                }
                .map { it.paymentId }
                .subscribe(
                    {
                        // The field is copied to a local so the null check and the call see the
                        // same value.
                        val bankType = selectedBankType
                        if (bankType != null) getPaymentDetail(it, bankType)
                    },
                    {
                        showErrorDialog(it)
                    }
                )
        )
        // Each card payment event builds a body from the latest selected item; the event is
        // dropped if none has been selected.
        unsubscribeOnCleared(
            payWithCardEvent.withLatestFrom(selectedItemSubject) { _, tariff ->

                logChangeTariff(tariff.type, tariff.code)
                tariff.createBillingCreatePaymentBody()
            }
                .switchMap {

                    repository.submitRequest(it)
                        .toObservable().ioToMainObservable()
                        .withLoadingObservable(loaderViewState)
                }
                .subscribe(
                    {
                        // A server message takes precedence. The acquirer's page is opened only when
                        // the answer has one and the result is not PAID.
                        if(it.msg != null) {
                            // A server message takes precedence over any invoice URL in the same
                            // answer.
                            showErrorString(it.msg!!)
                        } else if (it.invoiceUrl != null && it.result != InvoiceStatusEnum.PAID) {
                            router.forward(screens.billing().invoice(it.invoiceUrl!!))
                        } else {
                            // Reached when there is no message and either the invoice URL is null
                            // or the result is PAID.
                            showErrorString("Тариф уже подключен")
                        }
                    },
                    {
                        showErrorDialog(it)
                    }
                )
        )
    }

    /**
     * Keeps only priced items whose type maps to the requested group; image items are always
     * dropped.
     */
    private fun List<TariffListItem>.filterByGroup(
        billingGroup: BillingGroupEnum
    ): List<ServiceItem.PricedServiceItem> {
        val x = filterIsInstance<ServiceItem.PricedServiceItem>()

        return x.filter {
            billingGroupMapper.map(it.type) == billingGroup
        }

    }

    /**
     * Fills exactly one part of the body, chosen by the item's group. Example: a RECOVERY_MODULE
     * item with code C and no amount yields a null tariff code, one module info (C, 1) and no
     * package. OFFER or any other group not named here yields all three parts null.
     */
    private fun ServiceItem.PricedServiceItem.createBillingCreatePaymentBody(): BillingCreatePaymentBody {


        val bge = billingGroupMapper.map(type)


        val tariffCode = if (bge == BillingGroupEnum.BASIC_TARIFF) code else null
        val modules = if (bge == BillingGroupEnum.RECOVERY_MODULE || bge == BillingGroupEnum.ADDITIONAL_MODULE) {
            listOf(BillingModuleInfo(code, getAmount(code) ?: 1))
        } else null
        val packageinfo = if (bge == BillingGroupEnum.PACKAGE) BillingPackageInfo(packageCodeMapper.map(code), false) else null
        return BillingCreatePaymentBody(tariffCode, modules, packageinfo)
    }


    /**
     * Fetches details for every offer in parallel. Results come in completion order, not list
     * order. An empty list yields an empty list, and one failing detail request fails the whole
     * Single.
     */
    private fun getFullOffers(list: List<BillingOffer>) =
        Observable.fromIterable(list)
            .flatMapSingle { offer ->
                repository.fetchDetails(offer.id.toLong())
                    .map { detail ->
                        BillingOfferFull(offer, detail)
                    }
            }
            .toList()


    /**
     * payerSubject.value is non-null here because this path is only entered after payerSubject has
     * emitted. doFinally clears selectedBankType after success or error.
     */
    private fun getPaymentDetail(paymentId: String, type: BankType) {
        val paymentDetail = paymentRepository.fetchPaymentLimit(paymentId, type).ioToMainSingle()

        unsubscribeOnCleared(
            paymentDetail
                .doFinally { selectedBankType = null }
                .subscribe(
                    { detail ->
                        openCheckBillingPayment(payerSubject.value!!, paymentId, detail)
                    },
                    { error -> showErrorDialog(error) }
                )
        )
    }

    /**
     * Onboarding counts as finished only when company details exist; the action button visibility
     * depends on it.
     */
    fun isOnboardingFinished(): Boolean = companyProvider.getDetails() != null

    /**
     * An active item always opens the ACTIVE group, whatever its type maps to.
     */
    fun openCarousel(type: OptionType, code: String, isActive: Boolean) {
        val bge = if(isActive) BillingGroupEnum.ACTIVE else billingGroupMapper.map(type)
        router.forward(screens.billing().openBillingGroup(bge, code))
    }

    fun openConnectBankScreen() {
        router.forward(
            screens.bank().loadBanks()
        )
    }

    /**
     * Only the emission matters; the true value is never read.
     */
    fun refreshData() {
        refreshDataEvent.onNext(true)
    }

    /**
     * A repeated index is skipped so the selection does not re-emit; the first call always emits
     * because the subject starts empty.
     */
    fun setCarouselIndex(index: Int) {
        val current = selectedCarouselIndexSubject.value
        if (current == null || current != index) {
            selectedCarouselIndexSubject.onNext(index)
        } else {
          Logger2.debug("Повторяющийся индекс, пропускаем")
        }
    }

    fun setGroupType(groupType: BillingGroupEnum) {
        selectedGroupTypeSubject.onNext(groupType)
    }

    /**
     * Both checks are bypassed when dataStash.isEnabled() is true, so composePayer may then
     * receive a null payer. Example: company details present without a registrationDate and
     * dataStash disabled shows the second message and emits no payer.
     */
    fun setPayer(payerIds: PayerAccount) {
        val payer = companyProvider.getDetails()
        if (payer == null && !dataStash.isEnabled()) {
            showErrorString("У вас не подключена компания")
        } else if (payer?.registrationDate == null && !dataStash.isEnabled()) {
            showErrorString(
                "У вас не выбран тип компании, обратитесь в чат"
            )
        } else {
            payerSubject.onNext(composePayer(payerIds, payer))
        }
    }
}
