/*
 * Keeps small key=value records on disk, one file per slot and tenant under dir, and parses vault
 * record fields out of them. readMap and writeMap are the only file access; readInt, storeMax and
 * loadRecord read through readMap, and storeMax writes the whole map back. A tenant failing
 * IdRules.isValidId gives an empty read and a skipped write. listIds finds tenants by file name
 * and keeps only those whose record loads.
 */
package app.vault2;

import app.cache.CacheEntry;
import app.ids.IdRules;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class VaultFileStore {

    public static final Base64.Encoder ENCODER = Base64.getUrlEncoder().withoutPadding();

    public final File dir;

    public VaultFileStore(File dir) {
        this.dir = dir;
    }

    /**
     * Keeps only Character.isLetterOrDigit chars, '-' and '_', then at most 16 of them, so
     * "ab:cd/ef" gives trust.abcdef; input with nothing kept gives just the prefix.
     */
    @NotNull
    public static String trustKey(@NotNull String pubkeyId) {
        @NotNull StringBuilder clean = new StringBuilder();
        @NotNull String input = pubkeyId;

        int inputLength = input.length();

        for (int index = 0; index < inputLength; index++) {
            char symbol = input.charAt(index);

            if (Character.isLetterOrDigit(symbol) || symbol == '-' || symbol == '_') {
                clean.append(symbol);
            }
        }

        @NotNull String bounded = clean.toString();
        @NotNull String shortId = StringsKt.take(bounded, 16);

        return "trust." + shortId;
    }

    /**
     * Key names inside a record file; loadRecord needs all four.
     */
    private static final String K_USER = "user", K_PROTECTOR = "protector";
    private static final String K_IV = "iv", K_SEED= "seed";

    /**
     * readMap treats files larger than 16384 bytes as empty.
     */
    private static final long MAX_BYTES = 16 * 1024;

    /**
     * Used as the file-name prefix when slot is empty, in both vaultFile and listIds.
     */
    private static final String LEGACY_SLOT = "legacy";

    /** Свой файл на каждую пару слот+тенант. */
    public File vaultFile(@NotNull String slot, @NotNull String tenant) {
        // Slot "" and tenant "t1" give legacy_t1.vault; slot "a" gives a_t1.vault. Neither part is
        // checked here; readMap and writeMap check tenant before calling this.
        String slotPart = slot.isEmpty() ? LEGACY_SLOT : slot;
        return new File(dir, slotPart + "_" + tenant + ".vault");
    }

    @NotNull
    public LinkedHashMap<String, String> readMap(@NotNull String slot, @NotNull String tenant) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();

        @NotNull String tenantId = tenant;

        // An invalid tenant, a missing or non-regular file, a file over MAX_BYTES or a read error
        // each yield an empty map rather than an exception.
        if (!IdRules.isValidId(tenantId)) {
            return map;
        }

        File file = vaultFile(slot, tenantId);

        if (!file.isFile() || file.length() > MAX_BYTES) {
            return map;
        }

        Object linesResult;

        try {
            linesResult = FilesKt.readLines(file, Charsets.UTF_8);
        } catch (Throwable throwable) {
            linesResult = ResultKt.createFailure(throwable);
        }

        if (linesResult instanceof Result.Failure) {
            linesResult = CollectionsKt.emptyList();
        }

        @NotNull List<String> lines = (List<String>) linesResult;

        for (@NotNull String line : lines) {
            // Splits at the first '=', so values may contain '=': "a=b=c" gives key a and value
            // b=c. Lines without '=' or starting with it are skipped; a repeated key keeps its
            // first position but takes the last value.
            int split = StringsKt.indexOf(line, '=', 0, false);

            if (split > 0) {
                @NotNull String key = line.substring(0, split);
                @NotNull String value = line.substring(split + 1);
                map.put(key, value);
            }
        }

        return map;
    }

    public void writeMap(@NotNull String slot,
                         @NotNull String tenant,
                         @NotNull LinkedHashMap<String, String> map) {

        @NotNull String tenantId = tenant;

        if (!IdRules.isValidId(tenantId)) {
            return;
        }

        // If the directory still cannot be created, opening the temp file below throws.
        dir.mkdirs();

        @NotNull File file = vaultFile(slot, tenantId);
        @NotNull File tmp = new File(dir, file.getName() + ".tmp");

        // Entries become key=value lines in map order with no limit; keys containing '=' or values
        // containing line breaks would not read back unchanged.
        @NotNull String text = CollectionsKt.joinToString(map.entrySet(), "\n", "", "", -1, "...", entry -> entry.getKey() + "=" + entry.getValue());

        @NotNull String payload = text;

        // Сначала пишем во временный файл, затем подменяем им основной.
        try (@NotNull FileOutputStream fos = new FileOutputStream(tmp)) {
            FilesKt.writeTextImpl(fos, payload, Charsets.UTF_8);
        } catch (Throwable throwable) {
            // A write failure is rethrown unchecked before any rename, leaving the existing target
            // file as it was.
            throw sneakyThrow(throwable);
        }

        // If the rename fails, the old file is deleted and the rename is tried once more.
        if (!tmp.renameTo(file)) {
            file.delete();
            tmp.renameTo(file);
        }
    }

    /**
     * Missing keys and values that are not a valid int, such as "7x" or one beyond int range, all
     * read as 0.
     */
    public int readInt(@NotNull String slot, @NotNull String tenant, @NotNull String key) {
        @NotNull String tenantId = tenant;
        @NotNull String name = key;

        LinkedHashMap<String, String> map = readMap(slot, tenantId);
        @Nullable String raw = map.get(name);

        if (raw == null) {
            return 0;
        }

        @Nullable Integer parsed = StringsKt.toIntOrNull(raw);

        if (parsed == null) {
            return 0;
        } else {
            return parsed.intValue();
        }
    }

    /**
     * Writes only when value is strictly above the stored number, with a missing or unparsable
     * entry counting as 0. Stored 5 and value 5 writes nothing, value 7 rewrites the whole file
     * with 7, and 0 or below is never written to an absent key.
     */
    public void storeMax(@NotNull String slot,
                         @NotNull String tenant,
                         @NotNull String key,
                         int value) {

        @NotNull String tenantId = tenant;
        @NotNull String name = key;
        int nextValue = value;

        @NotNull LinkedHashMap<String, String> map = readMap(slot, tenantId);
        int currentValue;

        @Nullable String raw = map.get(name);

        if (raw == null) {
            currentValue = 0;
        } else {
            @Nullable Integer parsed = StringsKt.toIntOrNull(raw);

            if (parsed == null) {
                currentValue = 0;
            } else {
                currentValue = parsed.intValue();
            }
        }

        if (nextValue <= currentValue) {
            return;
        }

        map.put(name, String.valueOf(nextValue));
        writeMap(slot, tenantId, map);
    }

    /**
     * Returns null unless user and protector are present and are valid ids, and iv and seed both
     * decode as URL-safe Base64 to exactly 12 and 48 bytes; a decode error counts as missing.
     */
    @Nullable
    public CacheEntry loadRecord(@NotNull String slot, @NotNull String tenant) {
        @NotNull String tenantId = tenant;

        LinkedHashMap<String, String> map = readMap(slot, tenantId);

        @Nullable String userId = map.get(K_USER);

        if (userId == null) {
            return null;
        }

        @Nullable String protectorId = map.get(K_PROTECTOR);

        if (protectorId == null) {
            return null;
        }

        if (!IdRules.isValidId(userId)) {
            return null;
        }

        if (!IdRules.isValidId(protectorId)) {
            return null;
        }

        @Nullable String ivB64 = map.get(K_IV);
        @Nullable byte[] iv = null;

        if (ivB64 != null) {
            Object result;

            try {
                result = Base64.getUrlDecoder().decode(ivB64);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            if (!(result instanceof Result.Failure)) {
                iv = (byte[]) result;
            }
        }

        if (iv == null) {
            return null;
        }

        @Nullable String seedB64 = map.get(K_SEED);
        @Nullable byte[] seed;

        if (seedB64 == null) {
            seed = null;
        } else {
            Object result;

            try {
                result = Base64.getUrlDecoder().decode(seedB64);
            } catch (Throwable throwable) {
                result = ResultKt.createFailure(throwable);
            }

            if (result instanceof Result.Failure) {
                seed = null;
            } else {
                seed = (byte[]) result;
            }
        }

        if (seed == null) {
            return null;
        }

        if (iv.length != 12 || seed.length != 48) {
            return null;
        }

        // tenantId comes from the argument, the other fields from the file.
        @NotNull CacheEntry entry = new CacheEntry();
        entry.tenantId = tenantId;
        entry.userId = userId;
        entry.protectorId = protectorId;
        entry.iv = iv;
        entry.seed = seed;

        return entry;
    }

    /**
     * Names are matched by the prefix slot_ (legacy_ for an empty slot) and the suffix .vault,
     * then stripped, so slot a and file a_t1.vault give t1. Each candidate is kept only if it is a
     * valid id and loadRecord succeeds, which reads its file once per candidate.
     */
    @NotNull
    public List<String> listIds(@NotNull String slot) {
        @NotNull String prefix = (slot.isEmpty() ? LEGACY_SLOT : slot) + "_";

        String[] names = dir.list();

        // dir.list returns null when dir is missing or cannot be read; that gives an empty list.
        if (names == null) {
            return CollectionsKt.emptyList();
        }

        @NotNull String[] namesKey = names;
        @NotNull ArrayList<String> matches = new ArrayList<>();

        for (@NotNull String name : namesKey) {
            if (StringsKt.startsWith(name, prefix, false) && name.endsWith(".vault")) {
                matches.add(name);
            }
        }

        @NotNull ArrayList<String> ids = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(matches, 10));

        for (@NotNull String name : matches) {
            ids.add(StringsKt.removeSuffix(StringsKt.removePrefix(name, prefix), ".vault"));
        }

        @NotNull ArrayList<String> valid = new ArrayList<>();
        @NotNull Iterable<String> idsKey = ids;

        for (@NotNull String id : idsKey) {
            if (IdRules.isValidId(id) && loadRecord(slot, id) != null) {
                valid.add(id);
            }
        }

        return valid;
    }

    /**
     * Rethrows a checked exception unchecked; the return type only allows the throw
     * sneakyThrow(...) form.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
