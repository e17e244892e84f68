package app.auth.ui2;

/** One field of a vault item as its card shows it: the item's field key, its label, whether it is a secret, whether it is a link. */
public final class FieldSpec {
    public final String title;
    public final int labelRes;
    public final boolean sensitive;
    public final boolean link;

    public FieldSpec(String title, int labelRes, boolean sensitive, boolean link, int defaults) {
        this.title = title;
        this.labelRes = labelRes;
        this.sensitive = (defaults & 4) == 0 && sensitive;
        this.link = (defaults & 8) == 0 && link;
    }
}
