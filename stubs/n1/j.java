// Stand-in for Compose's ComposeUiNode (LayoutNode): a plain node of the screen tree with what a person reads and uses.
package n1;

import java.util.ArrayList;
import java.util.function.IntFunction;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Records only labels, flags and handlers so a screen can be read and clicked; Compose's
 * LayoutNode also measures, places and draws, none of which happens here.
 */
public class j {
    public static final i_2 K = new i_2();
    public String kind, text, description, tag, value;
    public Boolean checked;
    public boolean enabled = true;
    public int image;
    public Function0<?> onClick;
    public Function1<Object, ?> onValueChange, onCheckedChange;
    public j parent;
    public final ArrayList<j> children = new ArrayList<>();

    public j(String kind) {
        this.kind = kind;
    }

    public j add(j child) {
        child.parent = this;
        children.add(child);
        return child;
    }

    /** Takes what the modifier chain carries: click handler, toggle, test tag, semantics. */
    @SuppressWarnings("unchecked")
    public void modify(O0.q_2 m) {
        // Keeps just six modifier keys and drops every other element, where Compose turns each
        // element into an attached node.
        for (; m != null && m.key != null; m = m.prev) {
            switch (m.key) {
                case "click": if (onClick == null) onClick = (Function0<?>) m.value; break;
                case "enabled": enabled &= (Boolean) m.value; break;
                case "checked": if (checked == null) checked = (Boolean) m.value; break;
                case "toggle": if (onCheckedChange == null) onCheckedChange = (Function1<Object, ?>) m.value; break;
                case "tag": if (tag == null) tag = (String) m.value; break;
                case "description": if (description == null) description = (String) m.value; break;
                default:
            }
        }
    }

    /** Own text or description, else the texts of its children. */
    public String label() {
        if (text != null) return text;
        if (description != null) return description;
        StringBuilder sb = new StringBuilder();
        for (j c : children) {
            String l = c.label();
            if (!l.isEmpty()) sb.append(sb.length() > 0 ? " " : "").append(l);
        }
        return sb.toString();
    }

    public void dump(StringBuilder sb, String indent, IntFunction<String> names) {
        sb.append(indent).append(kind);
        if (image != 0) sb.append(" <").append(names.apply(image)).append('>');
        if (text != null) sb.append(" \"").append(text).append('"');
        if (description != null) sb.append(" [").append(description).append(']');
        if (tag != null) sb.append(" #").append(tag);
        if (value != null) sb.append(" value=\"").append(value).append('"');
        if (checked != null) sb.append(checked ? " (on)" : " (off)");
        if (!enabled) sb.append(" (disabled)");
        if (onClick != null) sb.append(" (clickable)");
        sb.append('\n');
        for (j c : children) c.dump(sb, indent + "  ", names);
    }
}
