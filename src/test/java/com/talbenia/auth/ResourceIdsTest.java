/*
 * Scans the main source tree for resource references and resolves each one in the app's resources.
 * Ten-digit literals starting with 213 are read by type through read, and R.type.name references
 * are looked up with getIdentifier. Every unresolved reference is gathered, so one failed run
 * lists them all.
 */
package com.talbenia.auth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    /**
     * Matches whole ten-digit numbers starting with 213, taken as literal resource ids.
     */
    private static final Pattern NUMERIC = Pattern.compile("\\b213\\d{7}\\b");
    /**
     * The lookbehind skips references such as android.R.id, which are not the app's.
     */
    private static final Pattern NAMED = Pattern.compile("(?<![\\w.])R\\.(string|drawable|id|font|plurals)\\.(\\w+)");

    @Test
    public void everyResourceTheCodeNamesResolves() throws Exception {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        List<String> failures = new ArrayList<>();
        int numeric = 0;
        // The relative path is resolved against the working directory.
        try (Stream<Path> files = Files.walk(Paths.get("src/main/java"))) {
            for (Path file : (Iterable<Path>) files.filter(p -> p.toString().matches(".*\\.(java|kt)"))::iterator) {
                String code = new String(Files.readAllBytes(file), "UTF-8");
                // Every numeric match is counted, even one that fails to read.
                for (Matcher m = NUMERIC.matcher(code); m.find(); numeric++) {
                    int id = Integer.parseInt(m.group());
                    try {
                        read(res, id);
                    } catch (RuntimeException | AssertionError e) {
                        failures.add(file.getFileName() + ": " + m.group() + " " + e);
                    }
                }
                for (Matcher m = NAMED.matcher(code); m.find(); ) {
                    // getIdentifier returns 0 when no resource of that type and name exists in the
                    // package.
                    if (res.getIdentifier(m.group(2), m.group(1), "com.talbenia.auth") == 0) {
                        failures.add(file.getFileName() + ": " + m.group());
                    }
                }
            }
        }
        // Demands more than 380 numeric matches, so a NUMERIC pattern that stops matching cannot
        // pass by finding nothing.
        assertTrue("numeric ids found: " + numeric, numeric > 380);
        assertEquals(new ArrayList<String>(), failures);
    }

    /**
     * Reads an id according to its type: a string must be non-empty, a plural for 2 must format as
     * "2 items", a drawable must load as a bitmap, and a font must load. Any other type throws
     * with the resource's name, which the caller records as a failure.
     */
    private static void read(Resources res, int id) {
        switch (res.getResourceTypeName(id)) {
            case "string": assertTrue(res.getString(id).length() > 0); break;
            case "plurals": assertEquals("2 items", res.getQuantityString(id, 2, 2)); break;
            case "drawable": assertTrue(res.getDrawable(id, null) instanceof BitmapDrawable); break;
            case "font": assertNotNull(res.getFont(id)); break;
            default: throw new IllegalStateException(res.getResourceName(id));
        }
    }
}
