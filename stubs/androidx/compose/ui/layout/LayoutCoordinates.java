// Stands in for compose-ui's LayoutCoordinates (no layout is measured here).
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
}
