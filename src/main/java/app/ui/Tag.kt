package app.ui

/** The tag that error reports name their origin by: the simple name of the object's class. */
val Any.TAG: String
    get() = javaClass.simpleName
