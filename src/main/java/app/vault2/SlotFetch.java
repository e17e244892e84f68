/*
 * Coroutine body that parses a vault from a slot's JSON. It takes the signer keys and tenant id
 * from the unlocked session. It reads an int from the VaultFileStore for the slot and tenant,
 * keyed by a trust key made from the tenant key string. It then stamps the current time in ISO
 * form and passes all of this to VaultParser.parseVault. The JSON object is wiped in a finally
 * whether parsing succeeds or throws.
 */
package app.vault2;

import A4.SuspendLambda;
import G4.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.manifest.JsonObject;
import app.manifest.SignerKeys;
import app.manifest.VaultParser;
import app.session.UnlockedSession;
import java.time.Instant;
import java.time.format.DateTimeFormatter;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class SlotFetch extends SuspendLambda implements Function2 {

    public final UnlockedSession user;
    public final JsonObject slotInfo;
    public final VaultSession vault;
    public final String slot;
    public final String tenantKey;

    public SlotFetch(UnlockedSession callback, JsonObject jsonObject, VaultSession vaultSession, String slot, String tenantKey, Continuation continuation) {
        super(2, continuation);
        this.user = callback;
        this.slotInfo = jsonObject;
        this.vault = vaultSession;
        this.slot = slot;
        this.tenantKey = tenantKey;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((SlotFetch) k((CoroutineScope) obj, (Continuation) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new SlotFetch(this.user, this.slotInfo, this.vault, this.slot, this.tenantKey, continuation);
    }

    @Override
    public final Object n(Object obj) {
        JsonObject jsonObject = this.slotInfo;
        // A failure handed in on resumption is thrown before the try block, so on that path the
        // JSON is not wiped.
        ResultKt.throwOnFailure(obj);
        try {
            List categories = VaultParser.CATEGORIES;
            SignerKeys signerKeys = (SignerKeys) this.user.keys;
            VaultFileStore vaultFileStore = this.vault.store;
            String tenantId = (String) this.user.tenantId;
            // Calling getClass acts only as a null check on the store before it is used.
            vaultFileStore.getClass();
            Intrinsics.checkNotNullParameter(this.slot, "slot");
            Intrinsics.checkNotNullParameter(tenantId, "tenantId");
            // The stored int depends on the slot, the tenant id and the trust key, and it is
            // passed unchanged to parseVault.
            int iReadInt = vaultFileStore.readInt(this.slot, tenantId, VaultFileStore.trustKey(this.tenantKey));
            DateTimeFormatter dateTimeFormatter = VaultSession.ISO_FORMATTER;
            // The timestamp is taken from Instant.now at parse time and formatted with
            // VaultSession.ISO_FORMATTER, so each run stamps a fresh value.
            String strFormat = dateTimeFormatter.format(Instant.now());
            Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
            return VaultParser.parseVault(signerKeys, jsonObject, iReadInt, strFormat);
        } finally {
            // After this point slotInfo has been wiped, whatever parseVault returned or threw.
            jsonObject.wipe();
        }
    }
}
