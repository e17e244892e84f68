/*
 * Holds one untyped payload in data and an int position whose meaning depends on the constructor,
 * and each method casts data to the type it expects, so a reader must only be used with the
 * methods that match how it was built. With a char[] it is a strict recursive JSON reader:
 * readValue dispatches on the next character, readString and the number path advance position, and
 * every failure raises VaultParseException after partial results are wiped or zeroized. With a
 * long[] it is a small set whose size is position. With AlertParams it builds an AlertDialog, and
 * parseComplexColor builds a gradient Shader or reads a selector from an XML resource.
 */
package app.parser;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.LinearGradient;
import android.graphics.RadialGradient;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.graphics.drawable.Drawable;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Xml;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;

import org.xmlpull.v1.XmlPullParserException;

import app.manifest.JsonNumber;
import app.manifest.JsonObject;
import app.manifest.JsonString;
import app.manifest.JsonValue;
import app.manifest.VaultEmpty;
import app.manifest.VaultFlag;
import app.manifest.VaultItemList;
import app.manifest.VaultParseException;
import color.ColorSource;
import dialog.AlertController;
import dialog.AlertDialog;
import dialog.AlertParams;
import dialog.ItemClickListener;
import dialog.ListArrayAdapter;
import input.KeyEventListener;
import listener.DialogListener;
import model.Attribute;
import res.ColorStateListParser;
import res.GradientColors;
import res.TypedArrayHelper;
import styleable.ColorStyleables;
import util.Checks;
import v4.ByteUtils;

public final class ComplexColorReader {
    /**
     * Payload whose runtime type decides which methods work: char[] for the JSON methods, long[]
     * for addUnique, containsLong and removeAt, ArrayList for hasMoreItems, AlertParams for
     * createDialog; any other type fails with ClassCastException.
     */
    public Object data;
    /**
     * Read cursor into a char[] while parsing, element count for a long[], theme id for a dialog,
     * and the default color after a selector is parsed.
     */
    public int position;

    public ComplexColorReader(Object data) {
        this.data = data;
    }

    public ComplexColorReader(ColorSource colorSource, int position) {
        Checks.requireNonNull(colorSource);
        this.data = colorSource;
        this.position = position;
    }

    public ComplexColorReader(Shader shader, ColorStateList colorStateList, int position) {
        this.data = shader;
        this.position = position;
    }

    /**
     * Appends value after the first position entries unless containsLong already finds it, so
     * duplicates are ignored. A full array grows to twice its length or to position + 1, whichever
     * is larger: a zero-length array grows to 1, and a full array of 4 grows to 8. The grown copy
     * replaces data.
     */
    public void addUnique(long value) {
        if (containsLong(value)) return;
        int index = this.position;
        long[] values = (long[]) this.data;
        if (index >= values.length) {
            int length = values.length * 2;
            int required = index + 1;
            if (required > length) length = required;
            values = Arrays.copyOf(values, length);
            this.data = values;
        }
        values[index] = value;
        if (index < this.position) {
            return;
        }
        this.position = index + 1;
    }

    /**
     * Copies the AlertParams in data onto the controller of a new AlertDialog themed with
     * position; each field is applied only when set, so unset params keep the controller's
     * defaults.
     */
    public AlertDialog createDialog() {
        AlertParams params = (AlertParams) this.data;
        AlertDialog dialog = new AlertDialog(params.context, this.position);
        AlertController alertController = dialog.controller;
        View customTitleView = params.customTitleView;
        // A custom title view takes precedence: when it is present, neither title nor icon is
        // applied.
        if (customTitleView != null) {
            alertController.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                alertController.title = title;
                TextView titleView = alertController.titleView;
                // The title is always stored on the controller, and it is also pushed to the title
                // view only when that view is non-null.
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                alertController.icon = icon;
                ImageView iconView = alertController.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE, so the icon view is shown before its drawable is set.
                    iconView.setVisibility(0);
                    alertController.iconView.setImageDrawable(icon);
                }
            }
        }
        CharSequence charSequence = params.negativeButtonText;
        if (charSequence != null) {
            DialogListener listener = params.negativeButtonListener;
            // The negative-button click travels as a handler Message with what -2 and the listener
            // as obj; with no listener the button still gets its text but a null message.
            Message message = listener != null ? alertController.handler.obtainMessage(-2, listener) : null;
            alertController.negativeButtonText = charSequence;
            alertController.negativeButtonMessage = message;
        }
        // The list view is inflated only when an adapter was given; single-choice selects the
        // single-choice item layout, and otherwise the multi-choice layout is used.
        if (params.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(alertController.listItemLayout, null);
            int layout = params.isSingleChoice ? alertController.singleChoiceItemLayout : alertController.multiChoiceItemLayout;
            Object adapter = params.adapter;
            alertController.adapter = adapter == null ? new ListArrayAdapter(params.context, layout, 0x1020014, null) : (ListAdapter) adapter;
            alertController.checkedItem = params.checkedItem;
            if (params.onItemClickListener != null) {
                listView.setOnItemClickListener(new ItemClickListener(params, alertController));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE; for other lists nothing here changes the
                // inflated view's choice mode.
                listView.setChoiceMode(1);
            }
            alertController.listView = listView;
        }
        View view = params.view;
        if (view != null) {
            alertController.view = view;
            // Supplying a plain view also clears viewSpacingSpecified on the controller.
            alertController.viewSpacingSpecified = false;
        }
        // Every dialog built here can be cancelled, including by a touch outside, and its cancel
        // and dismiss listeners are cleared; only the key listener is copied from params.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        KeyEventListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Linear scan over only the first position slots of the long[]; later slots are ignored even
     * when they still hold values, for example after removeAt.
     */
    public boolean containsLong(long value) {
        int size = this.position;
        for(int i = 0; i < size; ++i) {
            if(((long[])this.data)[i] == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires value to appear verbatim at position and then advances past it. The bounds check
     * comes first, so a truncated input such as tru at the very end fails as a parse error and not
     * as an index exception.
     */
    public void expectLiteral(String value, JsonValue obj) {
        if(this.position + value.length() > ((char[])this.data).length) {
            throwParseError();
        }
        int length = value.length();
        for(int i = 0; i < length; ++i) {
            if(((char[])this.data)[this.position + i] != value.charAt(i)) {
                throwParseError();
            }
        }
        this.position = value.length() + this.position;
    }

    /**
     * True while position is below the size of the ArrayList held in data.
     */
    public boolean hasMoreItems() {
        return this.position < ((ArrayList)this.data).size();
    }

    /**
     * Single exit for every JSON syntax error; readString and readValue catch it only to clean up
     * and rethrow.
     */
    public static void throwParseError() {
        throw new VaultParseException();
    }

    /**
     * Returns the character at position without consuming it. Reading past the end is reported as
     * a parse error, which is how every unexpected end of input surfaces.
     */
    public char peekChar() {
        if(this.position >= ((char[])this.data).length) {
            throwParseError();
        }
        return ((char[])this.data)[this.position];
    }

    /**
     * Deletes slot index from the first position entries by shifting later ones left and shrinking
     * position by one; the old last slot keeps its copy. Example: [a,b,c] with position 3 and
     * index 0 becomes [b,c,c] with position 2. An index at or beyond position is ignored.
     */
    public void removeAt(int index) {
        if(index >= this.position) return;
        int max = this.position - 1;
        for(int j = index; j < max; ++j) {
            ((long[])this.data)[j] = ((long[])this.data)[j + 1];
        }
        --this.position;
    }

    /**
     * Expects position on an opening double quote and returns the decoded contents as a new
     * char[], leaving position just past the closing quote.
     */
    public char[] readString() {
        int index = this.position + 1;
        this.position = index;
        // First pass: count the decoded characters up to the closing quote
        int length = 0;
        while(index < ((char[])this.data).length) {
            if(((char[])this.data)[index] == 34) {
                // The second pass decodes from position, which still sits just past the opening
                // quote, because the first pass moved only the local index.
                char[] array = new char[length];
                int count = 0;
                try {
                    while(true) {
                        char c = this.peekChar();
                        ++this.position;
                        if(c == 34) {
                            break;
                        }
                        // Backslash (92) starts an escape. The handled letters are /, \\, b, f, n,
                        // r, t and u, and \" yields the quote itself; any other letter is a parse
                        // error.
                        if(c == 92) {
                            char escaped = this.peekChar();
                            ++this.position;
                            if(escaped != 34) {
                                if(escaped == 47) {
                                    escaped = '/';
                                }
                                else if(escaped == 92) {
                                    escaped = '\\';
                                }
                                else if(escaped == 98) {
                                    escaped = '\b';
                                }
                                else if(escaped == 102) {
                                    escaped = '\f';
                                }
                                else if(escaped == 110) {
                                    escaped = '\n';
                                }
                                else if(escaped == 114) {
                                    escaped = '\r';
                                }
                                else if(escaped == 116) {
                                    escaped = '\t';
                                }
                                else {
                                    if(escaped != 0x75) {
                                        throwParseError();
                                    }
                                    if(this.position + 4 > ((char[])this.data).length) {
                                        throwParseError();
                                    }
                                    int code = 0;
                                    for(int i = 0; i < 4; ++i) {
                                        int digit = Character.digit(((char[])this.data)[this.position + i], 16);
                                        if(digit < 0) {
                                            throwParseError();
                                        }
                                        code = code << 4 | digit;
                                    }
                                    this.position += 4;
                                    escaped = (char)code;
                                }
                            }
                            c = escaped;
                        }
                        else {
                            // Unescaped control characters below space are rejected inside
                            // strings.
                            if(c < 0x20) {
                                throwParseError();
                            }
                        }
                        int next = count + 1;
                        array[count] = c;
                        count = next;
                    }
                }
                catch(VaultParseException e) {
                    ByteUtils.zeroize(array);
                    throw e;
                }
                // When escapes made the first-pass count too large, a copy of exactly count chars
                // is returned and the oversized buffer goes to ByteUtils.zeroize.
                if(count != array.length) {
                    char[] trimmed = Arrays.copyOf(array, count);
                    ByteUtils.zeroize(array);
                    return trimmed;
                }
                return array;
            }
            if(((char[])this.data)[index] == 92) {
                ++index;
            }
            ++index;
            ++length;
        }
        // No closing quote was found before the end of input. throwParseError always throws, so
        // the throw null below is never reached and only ends the method without a return value.
        throwParseError();
        throw null;
    }

    /**
     * Recursive descent over one JSON value starting exactly at position, with no leading
     * whitespace skipped. depth counts nesting, and any depth above 32 is rejected. A quoted
     * string becomes a JsonNumber over the decoded chars, and a number becomes a JsonString over
     * its source text.
     */
    public JsonValue readValue(int depth) {
        if(depth > 0x20) {
            throwParseError();
        }
        char c = this.peekChar();
        JsonValue value;
        // A brace starts an object. The empty object {} takes the else branch, which only consumes
        // the closing brace.
        if(c == 0x7B) {
            ++this.position;
            value = new JsonObject();
            try {
                this.skipWhitespace();
                if(this.peekChar() != 0x7D) {
                    while(true) {
                        this.skipWhitespace();
                        // Each member must start with a quoted key. Any other character, such as
                        // the brace after a trailing comma in {"a":1,}, leaves the loop and
                        // reaches the parse error below.
                        if(this.peekChar() != 34) {
                            break;
                        }
                        char[] key = this.readString();
                        // The key is copied into a String, and its char buffer goes to
                        // ByteUtils.zeroize straight away.
                        String s = new String(key);
                        ByteUtils.zeroize(key);
                        this.skipWhitespace();
                        if(this.peekChar() != 58) {
                            throwParseError();
                        }
                        ++this.position;
                        this.skipWhitespace();
                        JsonValue member = this.readValue(depth + 1);
                        // put returns any earlier member under the same key, which is how
                        // duplicates are found; the new member is already stored, so the outer
                        // catch wipes it along with the object.
                        JsonValue previous = (JsonValue) ((JsonObject)value).entries.put(s, member);
                        if(previous != null) {
                            // Duplicate keys are rejected
                            previous.wipe();
                            throwParseError();
                        }
                        this.skipWhitespace();
                        // The separator is consumed before it is checked: a closing brace ends the
                        // object, a comma continues, and anything else fails.
                        char separator = this.peekChar();
                        ++this.position;
                        if(separator == 0x7D) {
                            return value;
                        }
                        if(separator != 44) {
                            throwParseError();
                        }
                    }
                    throwParseError();
                }
                else {
                    ++this.position;
                }
                return value;
            }
            catch(VaultParseException e) {
                // The partially built object is wiped before the error propagates.
                value.wipe();
                throw e;
            }
        }
        // A bracket starts an array. Items are read after skipping whitespace, so [1,] fails when
        // readValue meets the closing bracket as a value.
        if(c == 0x5B) {
            ++this.position;
            value = new VaultItemList();
            try {
                this.skipWhitespace();
                if(this.peekChar() != 93) {
                    while(true) {
                        this.skipWhitespace();
                        JsonValue item = this.readValue(depth + 1);
                        ((VaultItemList)value).items.add(item);
                        this.skipWhitespace();
                        char separator = this.peekChar();
                        ++this.position;
                        if(separator == 93) {
                            break;
                        }
                        if(separator != 44) {
                            throwParseError();
                        }
                    }
                }
                else {
                    ++this.position;
                }
                return value;
            }
            catch(VaultParseException e) {
                value.wipe();
                throw e;
            }
        }
        // The remaining cases dispatch on the first character: a quote, the literals true, false
        // and null, or a number starting with a minus sign or a digit.
        if(c == 34) {
            return new JsonNumber(this.readString());
        }
        if(c == 0x74) {
            JsonValue trueValue = new VaultFlag(true);
            this.expectLiteral("true", trueValue);
            return trueValue;
        }
        if(c == 0x66) {
            JsonValue falseValue = new VaultFlag(false);
            this.expectLiteral("false", falseValue);
            return falseValue;
        }
        if(c == 0x6E) {
            JsonValue nullValue = VaultEmpty.INSTANCE;
            this.expectLiteral("null", nullValue);
            return nullValue;
        }
        // Anything other than a minus sign or a digit 0 to 9 (the colon is the character after 9)
        // is a parse error.
        if(c != 45 && ('0' > c || c >= ':')) {
            throwParseError();
        }
        int start = this.position;
        if(this.peekChar() == 45) {
            ++this.position;
        }
        // A leading 0 is taken alone, so in 01 only the 0 belongs to the number; inside an object
        // or array the leftover 1 then fails the separator check.
        if(this.peekChar() == 48) {
            ++this.position;
        }
        else {
            this.skipDigits();
        }
        // Fraction and exponent are optional, but once a dot or e/E is seen, skipDigits demands at
        // least one digit. The bounds checks let a number end the input without peekChar failing.
        if(this.position < ((char[])this.data).length && ((char[])this.data)[this.position] == 46) {
            this.position = this.position + 1;
            this.skipDigits();
        }
        if(this.position < ((char[])this.data).length && (((char[])this.data)[this.position] == 0x65 || ((char[])this.data)[this.position] == 69)) {
            this.position = this.position + 1;
            if(this.peekChar() == 43 || this.peekChar() == 45) {
                ++this.position;
            }
            this.skipDigits();
        }
        // Numbers longer than 40 characters are rejected; -12.5e+3 spans 8 characters and is
        // returned as its exact source text.
        if(this.position - start > 40) {
            throwParseError();
        }
        return new JsonString(new String(((char[])this.data), start, this.position - start));
    }

    /**
     * Requires at least one digit at position, then consumes the whole run of digits, stopping at
     * the first non-digit or at the end of input.
     */
    public void skipDigits() {
        char c = this.peekChar();
        if('0' > c || c >= ':') {
            throwParseError();
        }
        while(this.position < ((char[])this.data).length && '0' <= ((char[])this.data)[this.position] && ((char[])this.data)[this.position] < ':') {
            ++this.position;
        }
    }

    /**
     * Skips only space, tab, line feed and carriage return, and returns quietly at the end of
     * input so that the next peekChar reports the end.
     */
    public void skipWhitespace() {
        while(true) {
            if(this.position >= ((char[])this.data).length) {
                return;
            }
            if(((char[])this.data)[this.position] != 9 && ((char[])this.data)[this.position] != 10 && ((char[])this.data)[this.position] != 13 && ((char[])this.data)[this.position] != 0x20) {
                break;
            }
            ++this.position;
        }
    }

    /**
     * Reads an XML color resource. A gradient root yields a reader whose data is the built Shader,
     * and for a selector root the result's position holds the parsed ColorStateList's default
     * color. Any other root tag is an error, and the finally block closes the parser on every
     * path.
     */
    public static ComplexColorReader parseComplexColor(Resources resources, int resId, Resources.Theme theme) throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        AttributeSet attrs = Xml.asAttributeSet(parser);
        try {
            do {
                int event = parser.next();
                // Events other than START_TAG (2) and END_DOCUMENT (1) are skipped; reaching the
                // end of the document first means there is no root tag.
                if(event != 2 && event != 1) {
                    continue;
                }
                if(event != 2) {
                    throw new XmlPullParserException("No start tag found");
                }
                String tag = parser.getName();
                switch(tag) {
                    case "gradient": {
                        String gradientTag = parser.getName();
                        if(!gradientTag.equals("gradient")) {
                            throw new XmlPullParserException(parser.getPositionDescription() + ": invalid gradient color tag " + gradientTag);
                        }
                        TypedArray gradientAttrs = TypedArrayHelper.obtainAttributes(resources, theme, attrs, ColorStyleables.GRADIENT);
                        float gradientRadius = 0.0f;
                        // Each attribute is read only when it is present on the tag and otherwise
                        // defaults to 0. hasCenterColor later decides between a two-color and a
                        // three-color gradient.
                        float startX = !TypedArrayHelper.hasAttribute(parser, "startX") ? 0.0f : gradientAttrs.getFloat(8, 0.0f);
                        float startY = !TypedArrayHelper.hasAttribute(parser, "startY") ? 0.0f : gradientAttrs.getFloat(9, 0.0f);
                        float endX = !TypedArrayHelper.hasAttribute(parser, "endX") ? 0.0f : gradientAttrs.getFloat(10, 0.0f);
                        float endY = !TypedArrayHelper.hasAttribute(parser, "endY") ? 0.0f : gradientAttrs.getFloat(11, 0.0f);
                        float centerX = !TypedArrayHelper.hasAttribute(parser, "centerX") ? 0.0f : gradientAttrs.getFloat(3, 0.0f);
                        float centerY = TypedArrayHelper.hasAttribute(parser, "centerY") ? gradientAttrs.getFloat(4, 0.0f) : 0.0f;
                        int type = !TypedArrayHelper.hasAttribute(parser, "type") ? 0 : gradientAttrs.getInt(2, 0);
                        int startColor = !TypedArrayHelper.hasAttribute(parser, "startColor") ? 0 : gradientAttrs.getColor(0, 0);
                        boolean hasCenterColor = TypedArrayHelper.hasAttribute(parser, "centerColor");
                        int centerColor = !TypedArrayHelper.hasAttribute(parser, "centerColor") ? 0 : gradientAttrs.getColor(7, 0);
                        int endColor = !TypedArrayHelper.hasAttribute(parser, "endColor") ? 0 : gradientAttrs.getColor(1, 0);
                        int tileMode = !TypedArrayHelper.hasAttribute(parser, "tileMode") ? 0 : gradientAttrs.getInt(6, 0);
                        if(TypedArrayHelper.hasAttribute(parser, "gradientRadius")) {
                            gradientRadius = gradientAttrs.getFloat(5, 0.0f);
                        }
                        gradientAttrs.recycle();
                        // innerDepth is one level below the gradient tag. The loop ends on an
                        // END_TAG (3) at a shallower depth, which is the closing gradient tag, or
                        // at END_DOCUMENT, and only item start tags no deeper than innerDepth are
                        // collected.
                        int innerDepth = parser.getDepth() + 1;
                        ArrayList offsets = new ArrayList(20);
                        ArrayList colors = new ArrayList(20);
                        // Collect the <item> children directly below the <gradient> tag
                        while(true) {
                            int itemEvent = parser.next();
                            if(itemEvent == 1) {
                                break;
                            }
                            int depth = parser.getDepth();
                            if(depth < innerDepth && itemEvent == 3) {
                                break;
                            }
                            if(itemEvent == 2 && depth <= innerDepth && parser.getName().equals("item")) {
                                TypedArray itemAttrs = TypedArrayHelper.obtainAttributes(resources, theme, attrs, ColorStyleables.ITEM);
                                boolean hasColor = itemAttrs.hasValue(0);
                                boolean hasOffset = itemAttrs.hasValue(1);
                                // Each item needs both a color and an offset, read through the
                                // ITEM styleable; colors and offsets are appended in matching
                                // order.
                                if(!hasColor || !hasOffset) {
                                    throw new XmlPullParserException(parser.getPositionDescription() + ": <item> tag requires a \'color\' attribute and a \'offset\' attribute!");
                                }
                                int color = itemAttrs.getColor(0, 0);
                                float offset = itemAttrs.getFloat(1, 0.0f);
                                itemAttrs.recycle();
                                colors.add(Integer.valueOf(color));
                                offsets.add(offset);
                            }
                        }
                        // Item children replace the start, center and end colors entirely. Without
                        // any items those attribute colors are used instead; startColor and
                        // endColor alone give a two-stop gradient.
                        GradientColors gradientColors = colors.size() <= 0 ? null : new GradientColors(colors, offsets);
                        if(gradientColors == null) {
                            gradientColors = hasCenterColor ? new GradientColors(startColor, centerColor, endColor) : new GradientColors(startColor, endColor);
                        }
                        // Type 1 is radial and needs a positive gradientRadius; a missing radius
                        // stays 0.0 and fails here.
                        if(type == 1 && gradientRadius <= 0.0f) {
                            throw new XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type");
                        }
                        // Type 1 builds a RadialGradient, type 2 a SweepGradient, which takes no
                        // tile mode, and any other type a LinearGradient. tileMode 1 maps to
                        // REPEAT, 2 to MIRROR and any other value to CLAMP.
                        Shader shader = type == 1 ? (Shader)new RadialGradient(centerX, centerY, gradientRadius, gradientColors.colors, gradientColors.offsets, (tileMode == 1 ? Shader.TileMode.REPEAT : (tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP))) : ((type == 2 ? (Shader)new SweepGradient(centerX, centerY, gradientColors.colors, gradientColors.offsets) : new LinearGradient(startX, startY, endX, endY, gradientColors.colors, gradientColors.offsets, (tileMode == 1 ? Shader.TileMode.REPEAT : (tileMode == 2 ? Shader.TileMode.MIRROR : Shader.TileMode.CLAMP)))));
                        return new ComplexColorReader(shader, null, 0);
                    }
                    case "selector": {
                        ColorStateList colorStateList = ColorStateListParser.parse(resources, parser, attrs, theme);
                        return new ComplexColorReader(null, colorStateList, colorStateList.getDefaultColor());
                    }
                    default: {
                        throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + tag);
                    }
                }
            }
            while(true);
        } finally {
            parser.close();
        }
    }

    /**
     * Builds a reader for createDialog: data holds AlertParams over a themed ContextThemeWrapper,
     * and position keeps the resolved theme id that createDialog later passes to AlertDialog.
     */
    public ComplexColorReader(Context context) {
        int theme = AlertDialog.resolveDialogTheme(context, 0);
        this.data = new AlertParams(new ContextThemeWrapper(context, AlertDialog.resolveDialogTheme(context, theme)));
        this.position = theme;
    }

    public ComplexColorReader(FolderRecord record, int position) {
        this.data = record;
        this.position = position;
    }

    /**
     * A single attribute is wrapped in a one-element array, so data has the same Attribute[] shape
     * as with the varargs constructor.
     */
    public ComplexColorReader(int position, Attribute attribute) {
        this.position = position;
        this.data = new Attribute[]{attribute};
    }

    public ComplexColorReader(int position, Attribute... attributes) {
        this.position = position;
        this.data = attributes;
    }

    public ComplexColorReader() {}
}
