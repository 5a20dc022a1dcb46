package app.ui

/** ChargeDisplayType (which charge method hides a banner) under the name HomeFragment uses. */
typealias CardExclusion = ChargeDisplayType
