package app.auth.ui2;

/**
 * Both kinds make the same call, so kind does not change behaviour. copyField takes field.title
 * first and the label shown second.
 */
public final class TextUpdateAction implements G4.a_2 {
    public final int kind;
    public final app.vault2.VaultSession session;
    public final FieldSpec field;
    public final String label;

    public TextUpdateAction(app.vault2.VaultSession vaultSession, FieldSpec field, String label, int kind) {
        this.kind = kind;
        this.session = vaultSession;
        this.field = field;
        this.label = label;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.session.copyField(this.field.title, this.label);
                return unit;
            default:
                this.session.copyField(this.field.title, this.label);
                return unit;
        }
    }
}
