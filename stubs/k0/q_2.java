// Stands in for compose-foundation's ContextMenuPopup: a menu node that dismisses on click (its items are not built here).
package k0;

public final class q_2 {
    public static void d(h_2 position, G4.a_2 onDismiss, O0.q_2 modifier, Object content, C0.p_2 composer, int changed) {
        n1.j menu = composer.leaf("ContextMenu");
        menu.onClick = onDismiss;
        menu.modify(modifier);
    }
}
