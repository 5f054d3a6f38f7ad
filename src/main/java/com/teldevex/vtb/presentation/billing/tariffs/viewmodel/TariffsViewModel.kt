/*
 * Drives the billing tariffs screen. Each refresh event reloads active billing info, tariffs,
 * packages, offers and modules from the repository. These streams are combined into flat mixed
 * lists of section headers and option items for the UI. Every stream is replayed and
 * auto-connected, so loading starts with the first subscriber and later subscribers receive
 * earlier results. A carousel group pushed by openCarousel selects which list feeds the carousel
 * and its title. Payment runs through two subject chains built in init, both taking the latest
 * cart contents: choosing a payer creates a billing draft and opens its payment check, while the
 * card action creates a payment and opens the invoice.
 */
package com.teldevex.vtb.presentation.billing.tariffs.viewmodel

import com.teldevex.vtb.R
import com.teldevex.vtb.common.exception.BadRequestException
import com.teldevex.vtb.domain.enumerations.billing.BillingGroupEnum
import com.teldevex.vtb.domain.enumerations.billing.InvoiceStatusEnum
import com.teldevex.vtb.domain.enumerations.billing.option.ModuleTypeEnum
import com.teldevex.vtb.domain.enumerations.billing.option.TariffTypeEnum
import com.teldevex.vtb.domain.enumerations.company.CompanyType
import com.teldevex.vtb.presentation.billing.menuPaymentMethod.model.PaymentMethodMenuItem
import statement.model2.PayerAccount
import app.billing.BillingCreatePaymentBody
import app.billing.BillingDraftRequestBody
import app.billing.BillingInfo
import app.billing.BillingOffer
import app.billing.BillingOfferFull
import app.billing.BillingPaymentResult
import app.company.Company
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function4
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.math.BigDecimal
import listmappers.TariffsListMapper
import mappers.BillingGroupMapper
import app.ui.billing.ReportItemMapper
import app.ui.billing.ReportListMapper
import optionmodel.BillingOption
import optiontype.BillingOptionType
import statement.model.Payer
import app.payment5.PaymentResponse
import rxextensions.ioToMainSingle
import rxextensions.withLoadingSingle
import billing3.BillingModule
import billing3.BillingPackage
import billing3.BillingTariff
import titlemappers.CarouselTitleMapper

class TariffsViewModel : BaseTariffViewModel() {


    private val activeTariffsUiMapper = ReportListMapper()
    private val tariffsListUiMapper = TariffsListMapper()
    private val modulesListUiMapper = ReportItemMapper()
    private val carouselTitleUiMapper = CarouselTitleMapper()
    private val billingGroupMapper = BillingGroupMapper()

    /**
     * Holds the last group chosen in openCarousel. Because it is a BehaviorSubject, carouselTitle
     * and carouselSource subscribers that attach after navigation still receive that group.
     */
    private val carouselGroupTypeSubject = BehaviorSubject.create<BillingGroupEnum>()
    /**
     * Public so the screen can react to the requisites payment choice; nothing in this class
     * subscribes to it.
     */
    val payWithRequisitesEvent: PublishSubject<Boolean> = PublishSubject.create()
    /**
     * Only the emission matters; the init chain ignores the Boolean value.
     */
    private val payWithCardEvent = PublishSubject.create<Boolean>()

    /**
     * Kept as a BehaviorSubject because openBillingPayment reads its current value after the draft
     * request finishes.
     */
    private val payerSubject = BehaviorSubject.create<Payer>()

    /**
     * Loading flags passed to withLoadingSingle. tariffsLoaderSubject is shared by the tariffs,
     * packages, offers and offer-detail loads, while the active and modules loads each have their
     * own.
     */
    val activeLoaderSubject: Subject<Boolean> = BehaviorSubject.create()
    val tariffsLoaderSubject: Subject<Boolean> = BehaviorSubject.create()
    val modulesLoaderSubject: Subject<Boolean> = BehaviorSubject.create()


    /**
     * switchMapSingle drops an unfinished load when a new refresh arrives. On error the stream
     * emits an empty BillingInfo, so the combined tariffs and modules lists can still be built,
     * and then completes, after which refreshes no longer reach it.
     */
    private val activeTariffsSource = refreshDataEvent
            .switchMapSingle { loadActiveTariffs() }
            .share()
            .doOnError { onActiveTariffsError(it) }
            .onErrorReturnItem(BillingInfo(null, null))
            .replay()
            .autoConnect()

    /**
     * On error the stream completes without a value, so it stops reloading on refresh. If it had
     * emitted nothing before the error, tariffsUiModel emits nothing either.
     */
    private val tariffsSource = refreshDataEvent
            .switchMapSingle { loadTariffs() }
            .share()
            .doOnError { onTariffsLoadError(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

    /**
     * Offer summaries are loaded first, then each list is expanded into full offers by
     * mapOffersToDetails; an error in either step goes to onOffersLoadError.
     */
    private val offersSource = refreshDataEvent
            .switchMapSingle { loadOfferSource() }
            .share()
            .flatMapSingle { mapOffersToDetails(it) }
            .doOnError { onOffersLoadError(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

    private val packagesSource = refreshDataEvent
            .switchMapSingle { loadPackages() }
            .share()
            .doOnError { onPackagesLoadError(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()

    private val modulesSource = refreshDataEvent
            .switchMapSingle { loadModules() }
            .share()
            .doOnError { onModulesLoadError(it) }
            .onErrorResumeNext(Observable.empty())
            .replay()
            .autoConnect()


    /**
     * Like every UI model here, replay().autoConnect() starts the chain on the first subscriber
     * and hands all earlier lists to later ones, such as the carousel opened through
     * selectCarouselModel.
     */
    val activeTariffsUiModel: Observable<List<Any>> = activeTariffsSource
            .map { activeTariffsUiMapper.map(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

    /**
     * combineLatest waits until all four sources have emitted once, then rebuilds the whole list
     * whenever any of them emits again; activeTariffsSource decides which codes are marked active.
     */
    val tariffsUiModel: Observable<List<Any>> = Observable
            .combineLatest(
                    tariffsSource,
                    packagesSource,
                    offersSource,
                    activeTariffsSource,
                    Function4 { a, bp, c, d -> buildTariffsList(a, bp, c, d) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

    /**
     * Rebuilt whenever the modules or the active billing info change; both must have emitted at
     * least once before anything is produced.
     */
    val modulesUiModel: Observable<List<Any>> = Observable
            .combineLatest(
                    modulesSource,
                    activeTariffsSource,
                    BiFunction { m, a -> buildModulesList(m, a) }
            )
            .observeOn(AndroidSchedulers.mainThread())
            .replay()
            .autoConnect()

    /**
     * Emits a string resource id, not text.
     */
    val carouselTitle: Observable<Int> = carouselGroupTypeSubject
            .map { carouselTitleFor(it) }

    /**
     * switchMap drops the previous group's list source when a new group is chosen.
     */
    val carouselSource: Observable<List<BillingOption>> = carouselGroupTypeSubject
            .switchMap { selectCarouselModel(it) }

    init {

        // withLatestFrom drops a payer that arrives before cart.source has emitted anything.
        // switchMapSingle cancels a pending draft if a new payer is set, and only the code from
        // the draft response goes on to openBillingPayment.
        payerSubject
                .withLatestFrom(cart.source) { payer, billing ->
                    combinePayerBilling(payer, billing)
                }
                .switchMapSingle { loadBilling(it) }
                .map { it.code }
                .subscribe(::openBillingPayment, ::onSubscribeError)
                .also(::unsubscribeOnCleared)


        // Creates a payment from the latest cart contents. Results go to onInvoiceResult and
        // failures to onInvoiceError.
        payWithCardEvent
                .withLatestFrom(cart.source) { _, billing -> billing }
                .switchMapSingle { requestPayment(it) }
                .subscribe(::onInvoiceResult, ::onInvoiceError)
                .also(::unsubscribeOnCleared)

    }

    /**
     * Without a company, name and address become empty strings and the type defaults to
     * SELF_EMPLOYED; the bank details always come from the account.
     */
    private fun composePayer(account: PayerAccount, company: Company?): Payer = Payer(
            name = company?.name.orEmpty(),
            address = company?.address.orEmpty(),
            accountId = account.accountId,
            bankId = account.bankId,
            bankType = account.bankType,
            companyType = company?.companyType ?: CompanyType.SELF_EMPLOYED,
            accountNumber = account.accountNumber,
            bankName = account.bankName
    )


    /**
     * flatMapSingle may run the detail requests concurrently and collects them in completion
     * order, so the result need not follow the input order. An empty input yields an empty list,
     * and any failed request fails the whole Single.
     */
    private fun getFullOffers(list: List<BillingOffer>): Single<List<BillingOfferFull>> {
        return Observable.fromIterable(list)
                .flatMapSingle(::fetchOfferDetails)
                .toList()
    }

    /**
     * Menu items other than CARD and REQUISITES are ignored.
     */
    fun handleBillingAction(bankAction: PaymentMethodMenuItem) {
        when (bankAction) {
            PaymentMethodMenuItem.CARD ->  payWithCardEvent.onNext(true)
            PaymentMethodMenuItem.REQUISITES -> payWithRequisitesEvent.onNext(true)
            else -> Unit
        }
    }

    fun isOnboardingFinished(): Boolean = companyProvider.hasCompany()


    /**
     * An active item always opens the ACTIVE group, whatever its type; otherwise
     * billingGroupMapper picks the group. The group is pushed before navigating, so carousel
     * subscribers already have it.
     */
    fun openCarousel(type: BillingOptionType, code: String, active: Boolean) {
      val group = if (active) BillingGroupEnum.ACTIVE else billingGroupMapper.map(type)
        carouselGroupTypeSubject.onNext(group)
        router.navigate(screens.bill().carousel(group, code))
    }

    fun openConnectBankScreen() =
            router.navigate(screens.connect().connectBank())


    /**
     * Задаёт плательщика, создаёт счёт на оплату
     * @param account Счёт плательщика
     */
    fun setPayer(account: PayerAccount){
        val company = companyProvider.company()

        // Errors are shown only when dataStash.shouldTransmitError() is false. Trace: with no
        // company and the flag true, both guards fail and the payer is composed with an empty name
        // and SELF_EMPLOYED type. With a company lacking companyType and the flag false, the
        // second message is shown and no draft is created.
        when {
            company == null && !dataStash.shouldTransmitError() ->
                showErrorString("У вас не подключена компания")
            company?.companyType == null && !dataStash.shouldTransmitError() ->
                showErrorString("У вас не выбран тип компании, обратитесь в чат")
            else -> payerSubject.onNext(composePayer(account, company))

        }
    }


    /**
     * Builds the list in a fixed order: basic tariffs, then offers, then packages, each section
     * preceded by an h_2 header only when it has items. For example, two tariffs, no offers and
     * one package give a header, two tariff items, a header and one package item.
     */
    private fun buildTariffsList(
            tariffs: List<BillingTariff>,
            packages: List<BillingPackage>,
            offers: List<BillingOfferFull>,
            active: BillingInfo
    ): List<Any> {

        val activeTariff = active.tariff

        val list = mutableListOf<Any>()

        if (tariffs.isNotEmpty()) {
            list += com.google.common.base.h_2(
                    tariffsListUiMapper.context()
                            .getString(R.string.tariff_category_basic_tariff_title),
                    3
            )

            tariffs.forEach { t ->
                val tariffMapper = tariffsListUiMapper.tariffMapper
                // BASE_VTB tariffs get a fixed short description and the colorAct color; the
                // others use their own short description and the secondary text color.
                val isBase = t.tariffType == TariffTypeEnum.BASE_VTB
                // A missing price is shown as zero, while formatRepayment still receives the raw
                // nullable price.
                val price = t.price ?: BigDecimal.ZERO

                // A tariff is marked active only when its code equals the active tariff code; with
                // no active tariff, none is.
                list += BillingOption.PricedOption.BillingOptionItem(
                        planCode = t.code,
                        title = t.title,
                        isActive = t.code == activeTariff?.tariffCode,

                        shortDescription = if (isBase)
                            "Для клиентов Банка Пример"
                        else
                            t.shortDescription.orEmpty(),

                        description = t.description.orEmpty(),
                        color = tariffMapper.context().getColor(
                                if (isBase) R.color.colorAct else R.color.textColorSecondary
                        ),

                        price = price,
                        repayments = tariffMapper.formatter.formatRepayment(
                                t.price,
                                t.repaymentStringForSum
                        ),

                        type = t.tariffType,
                        imageUrl = null,
                        spanSize = 1
                )
            }



        }

        if (offers.isNotEmpty()) {
            list += com.google.common.base.h_2(
                    tariffsListUiMapper.context()
                            .getString(R.string.tariff_category_offer_title),
                    3
            )

            offers.forEach { o ->
                val offerMapper = tariffsListUiMapper.offerMapper

                // Offers use the title as planCode and their image URL as background. The
                // repayment text is formatted from the amount converted to a long.
                list += BillingOption.BillingOfferItem(
                        id = o.id,
                        planCode = o.title,

                        shortDescription = o.shortDescription,
                        backgroundImageUrl =  o.imageUrl,

                        forWhom = o.forWhom,
                        description = o.descriptions,
                        price = o.amount,
                        actual = o.fromCost,

                        repayments = offerMapper.formatter.formatAmount(BigDecimal.valueOf(o.amount.toLong()))
                )
            }
        }



        if (packages.isNotEmpty()) {
            list += com.google.common.base.h_2(
                    tariffsListUiMapper.context()
                            .getString(R.string.tariff_category_package_title),
                    3
            )

            packages.forEach { p ->
                val packageMapper = tariffsListUiMapper.packageMapper
                val price = p.price ?: BigDecimal.ZERO

                // Packages are compared against the same active tariff code as tariffs, so a
                // package counts as active only if its code is the one reported as the active
                // tariff.
                list += BillingOption.PricedOption.BillingOptionItem(
                        planCode = p.code,
                        title = p.title,
                        isActive = activeTariff?.tariffCode == p.code,

                        shortDescription = p.shortDescription ?: "",
                        description = p.description.orEmpty(),
                        color = packageMapper.context().getColor(R.color.textColorSecondary),

                        price = price,
                        repayments = packageMapper.formatter.formatRepayment(p.price, p.repaymentStringForSum),

                        type = p.packageType,
                        imageUrl = null,
                        spanSize = 1
                )
            }
        }

        return list
    }

    private fun buildModulesList(
            data: List<BillingModule>,
            active: BillingInfo
    ): List<Any> {

        // groupBy puts ADDITIONAL modules under true and every other type under false;
        // isAdditional turns a missing key into an empty list.
        val byAdditional: Map<Boolean, List<BillingModule>> = data
                .asIterable()
                .groupBy { it.moduleType == ModuleTypeEnum.ADDITIONAL }

        fun isAdditional(i: Boolean) = byAdditional[i].orEmpty()

        // Additional modules come first, then the others, each group under its own header.
        // Example: modules A (ADDITIONAL), B (other) and C (ADDITIONAL) give a header, A, C, a
        // header, B; toItemModel checks each item against active.modules.
        return mutableListOf<Any>().also { list ->
            if (isAdditional(true).isNotEmpty()) {
                list += com.google.common.base.h_2(
                        modulesListUiMapper.context()
                                .getString(R.string.tariff_category_additional_module_title),
                        3
                )

                isAdditional(true).forEach {
                    list += modulesListUiMapper
                            .toItemModel(it, active.modules)
                }
            }


            if (isAdditional(false).isNotEmpty()) {
                list += com.google.common.base.h_2(
                        modulesListUiMapper.context()
                                .getString(R.string.tariff_category_recovery_module_title),
                        3
                )

                isAdditional(false).forEach {
                    list += modulesListUiMapper
                            .toItemModel(it, active.modules)
                }
            }
        }
    }


    /**
     * Exhaustive over BillingGroupEnum, so a new group value needs a title here. RECOVERY_MODULE
     * uses the short title variant.
     */
    private fun carouselTitleFor(group: BillingGroupEnum) = when (group) {
        BillingGroupEnum.ACTIVE -> R.string.tariff_category_active_tariff_title
        BillingGroupEnum.BASIC_TARIFF ->  R.string.tariff_category_basic_tariff_title
        BillingGroupEnum.PACKAGE ->  R.string.tariff_category_package_title
        BillingGroupEnum.OFFER ->  R.string.tariff_category_offer_title
        BillingGroupEnum.ADDITIONAL_MODULE ->  R.string.tariff_category_additional_module_title
        BillingGroupEnum.RECOVERY_MODULE ->  R.string.tariff_category_recovery_module_short_title
    }


    /**
     * Module groups filter the modules list down to priced options whose type maps back to the
     * chosen group. All three tariff groups get every BillingOption from the tariffs list, with
     * headers removed. ACTIVE keeps only the BillingOptionItem entries of the active list.
     */
    private fun selectCarouselModel(
            billingGroup: BillingGroupEnum
    ): Observable<out List<BillingOption>> = when (billingGroup) {
        BillingGroupEnum.ADDITIONAL_MODULE,
        BillingGroupEnum.RECOVERY_MODULE ->  {
            modulesUiModel.map { it.filterGroupItems(billingGroup) }
        }

        BillingGroupEnum.BASIC_TARIFF,
        BillingGroupEnum.PACKAGE,
        BillingGroupEnum.OFFER ->  {
            tariffsUiModel.map { filterTariffItems(it) }
        }

        BillingGroupEnum.ACTIVE ->  {
            activeTariffsUiModel.map { it.filterCarouselItems() }
        }
    }


    private fun List<Any>.filterGroupItems(billingGroup: BillingGroupEnum): List<BillingOption.PricedOption>  =
            filterIsInstance<BillingOption.PricedOption>().filter { billingGroupMapper.map(it.type) == billingGroup }


    private fun filterTariffItems(list: List<Any>): List<BillingOption> {
        return list.filterIsInstance<BillingOption>()
    }


    private fun List<Any>.filterCarouselItems(): List<BillingOption.PricedOption.BillingOptionItem> =
            filterIsInstance<BillingOption.PricedOption.BillingOptionItem>()


    /**
     * Pairs the summary with its detail so the offer item can read fields from both.
     */
    private fun fetchOfferDetails(offer: BillingOffer): Single<BillingOfferFull> =
            repository.offerDetail(offer.id.toLong())
                    .map  { BillingOfferFull(offer, it) }


    private fun combinePayerBilling(payer: Payer, billing: BillingCreatePaymentBody)
            = BillingDraftRequestBody(payer.bankId, payer.accountId, billing)



    /**
     * Uses loaderViewState, like requestPayment, instead of the section loaders.
     */
    private fun loadBilling(draft: BillingDraftRequestBody): Single<PaymentResponse> =
            repository.billingDraft(draft)
                    .ioToMainSingle()
                    .withLoadingSingle(loaderViewState)

    private fun requestPayment(billing: BillingCreatePaymentBody): Single<BillingPaymentResult> =
            repository.createPayment(billing)
                    .ioToMainSingle()
                    .withLoadingSingle(loaderViewState)


    /**
     * Clears the cart before opening the check. payerSubject has a value here because this is
     * reached only from the chain that starts with a payer emission.
     */
    private fun openBillingPayment(code: String) {
        cart.destroyData()
        openCheckBillingPayment(payerSubject.value!!, code)
    }

    /**
     * A server message takes priority. Otherwise, an invoice URL with any status other than PAID
     * clears the cart and opens the invoice. A URL with status PAID, or no URL at all, shows the
     * already-connected message.
     */
    private fun onInvoiceResult(result: BillingPaymentResult) {
        when {
            result.msg != null ->  showErrorString(result.msg!!)

            result.invoiceUrl != null && result.result != InvoiceStatusEnum.PAID -> {
                cart.destroyData()
                router.navigate(screens.bill().invoice(result.invoiceUrl!!))
            }

            else -> showErrorString("Тариф уже подключен")
        }
    }


    private fun onInvoiceError(e: Throwable) = showErrorDialog(e)

    /**
     * Code 10 only skips the dialog; the stream still falls back to an empty BillingInfo.
     */
    private fun onActiveTariffsError(error: Throwable) {
        // Ошибка с кодом 10 пользователю не показывается
        if (error is BadRequestException && error.error.code() == 10) return
        showErrorDialog(error)
    }

    private fun onTariffsLoadError(error: Throwable) = showErrorDialog(error)

    private fun onPackagesLoadError(error: Throwable) = showErrorDialog(error)

    private fun onModulesLoadError(error: Throwable) = showErrorDialog(error)

    private fun onOffersLoadError(error: Throwable) = showErrorDialog(error)

    private fun onSubscribeError(error: Throwable) = showErrorDialog(error)


    /**
     * Each section load is wrapped with ioToMainSingle and withLoadingSingle; packages and offers
     * reuse tariffsLoaderSubject, so that flag covers three sections.
     */
    private fun loadActiveTariffs() =
            repository.active()
                    .ioToMainSingle()
                    .withLoadingSingle(activeLoaderSubject)

    private fun loadTariffs() =
            repository.tariffs()
                    .ioToMainSingle()
                    .withLoadingSingle(tariffsLoaderSubject)

    private fun loadPackages() =
            repository.packages()
                    .ioToMainSingle()
                    .withLoadingSingle(tariffsLoaderSubject)

    private fun loadModules() =
            repository.modules()
                    .ioToMainSingle()
                    .withLoadingSingle(modulesLoaderSubject)


    private fun loadOfferSource() =
            repository.offers()
                    .ioToMainSingle()
                    .withLoadingSingle(tariffsLoaderSubject)


    /**
     * The detail fetch is a second loading phase on tariffsLoaderSubject, after loadOfferSource
     * has returned the summaries.
     */
    private fun mapOffersToDetails(offers: List<BillingOffer>) =
            getFullOffers(offers)
                    .ioToMainSingle()
                    .withLoadingSingle(tariffsLoaderSubject)
}
