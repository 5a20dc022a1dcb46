/*
 * Request body holding a phone number and a mode string; Mode gives each request case a two-digit
 * code.
 */
package com.tortazo.vpoint.service.data.remote.app.request

data class SmsCodeRequest (
    val mobile_phone_number: String,
    val mode: String
) {
    enum class Mode(val code: String) {
        M00_FIRST_REQ_IN_FIRST_ACTIVATION("00"),
        M01_RESEND_REQ_IN_FIRST_ACTIVATION("01"),
        M02_RESEND_REQ_IN_ACC_TRANSITION("02"),
        M03_FIRST_REQ_IN_REFRESH_EXP("03"),
        M04_RESEND_REQ_IN_REFRESH_EXP("04"),
        M05_FIRST_REQ_IN_PHONE_NUM_CHANGE("05"),
        M06_RESEND_REQ_IN_PHONE_NUM_CHANGE("06");

        /**
         * toString returns the code, so string templates yield "03" instead of the constant name.
         */
        override fun toString(): String {
            return this.code
        }
    }
}
