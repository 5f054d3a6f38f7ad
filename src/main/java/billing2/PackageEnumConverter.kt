package billing2

import com.teldevex.vtb.domain.enumerations.billing.PackageEnum

/**
 * Converts [String] to [PackageEnum] representation
 */
class PackageEnumConverter : mapping.Converter<String, PackageEnum> {

    /**
     * Maps a package key to [PackageEnum]; unknown keys map to [PackageEnum.UPGRADE].
     */
    override fun convert(input: String): PackageEnum = when(input) {
        "trading_package" -> PackageEnum.TRADING
        "kinolift_package" -> PackageEnum.KINOLIFT
        "freelance_package" -> PackageEnum.FREELANCE
        else -> PackageEnum.UPGRADE
    }
}
