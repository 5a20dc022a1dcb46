package app.ui

/** ViewLayoutTask under the name HomeFragment posts it by. */
typealias HeightAnimationTask = ViewLayoutTask
