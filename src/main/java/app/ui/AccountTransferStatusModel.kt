package app.ui

/**
 * The account transfer status kept under the setting "accountTransferStatus", by its number:
 * the server's three states (saveUserStatus stores NOT_REQUESTED, IN_PROGRESS, COMPLETED for
 * "0" to "2"), and 3, set when the SMS authentication after a completed transfer marks the
 * prepaid card issued on this device.
 */
enum class AccountTransferStatusModel {
    NOT_REQUESTED,
    IN_PROGRESS,
    COMPLETED,
    ISSUED;

    companion object {
        /** The stored name of status number code. */
        @JvmStatic
        fun statusName(code: Int): String = values()[code].name
    }
}

/** The number of a stored account transfer status; a name that is none throws IllegalArgumentException. */
fun String.toStatusCode(): Int = AccountTransferStatusModel.valueOf(this).ordinal
