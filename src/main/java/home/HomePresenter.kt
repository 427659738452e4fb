package home

/** Home's screen state (binding variable 21); home shows nothing of its own. */
object HomePresenter
