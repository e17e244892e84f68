/*
 * Scrolls the list state held in the owner's layout info to the given index, and the class lets
 * invoke start this, ignoring p1 and taking the continuation as p2.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

suspend fun DispatchTask(owner: ScrollableSemantics, index: Int) {
    val listState = owner.layoutInfo.listState
    listState.scrollToItem(index)
}

class DispatchTask(private val owner: ScrollableSemantics, private val index: Int, completion: Continuation<*>?) : G4.Function2 {
    override fun invoke(p1: Any?, p2: Any?): Any? = suspend { DispatchTask(owner, index) }.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
}
