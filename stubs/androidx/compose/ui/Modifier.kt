// Stands in for compose-ui's Modifier under its real name: only Modifier.Node is used, the same node as O0.p_2.
package androidx.compose.ui

interface Modifier {
    abstract class Node : O0.p_2() {
        val node: Node get() = this
        val isAttached: Boolean get() = X

        open fun onAttach() {}

        open fun onDetach() {}

        open val shouldAutoInvalidate: Boolean get() = true
    }
}
