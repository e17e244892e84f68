package app.coroutines

/**
 * Scrolls the list behind owner so that index is shown.
 */
suspend fun DispatchTask(owner: ScrollableSemantics, index: Int) {
    val listState = owner.layoutInfo.listState
    listState.scrollToItem(index)
}
