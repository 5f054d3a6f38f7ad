package app.di

/**
 * The promo code repository's definition: OrderServiceDefinition builds PromoCodeRepositoryImpl.
 */
internal typealias PromoCodeRepositoryFactory = OrderServiceDefinition
