package app.ui

/** PointDisplayType (which V point linkage hides a banner) under the name HomeFragment uses. */
typealias LinkageExclusion = PointDisplayType
