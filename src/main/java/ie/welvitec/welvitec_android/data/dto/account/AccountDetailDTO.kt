package ie.welvitec.welvitec_android.data.dto.account

/**
 * The signed-in customer's account as the backend returns it.
 */
class AccountDetailDTO(
    val userId: Int = 0,
    val customerName: String? = null,
    val phoneNumber: String? = null,
    val emailAddress: String? = null,
    val isSmsPromotionsEnabled: Boolean = false
)
