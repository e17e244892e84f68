// Stands in for compose-ui's Rect under its real name: the same class as U0.d_2.
package androidx.compose.ui.geometry

typealias Rect = U0.d_2
