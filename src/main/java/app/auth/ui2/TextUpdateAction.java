package app.auth.ui2;

/**
 * Both kinds make the same call, so kind does not change behaviour. submitLabel takes field.title
 * first and key second.
 */
public final class TextUpdateAction implements G4.a_2 {
    public final int kind;
    public final app.vault2.VaultSession viewModel;
    public final FieldSpec field;
    public final String key;

    public TextUpdateAction(app.vault2.VaultSession vaultSession, FieldSpec field, String key, int kind) {
        this.kind = kind;
        this.viewModel = vaultSession;
        this.field = field;
        this.key = key;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                this.viewModel.copyField(this.field.title, this.key);
                return unit;
            default:
                this.viewModel.copyField(this.field.title, this.key);
                return unit;
        }
    }
}
