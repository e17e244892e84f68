/*
 * Coroutine body that produces the next encrypted trust list for a vault snapshot, or null when
 * there is nothing to send. The work happens only when the trust state is dirty and has no
 * rejection. In that case it bumps the version and binds the vault id, the user id, a fixed label
 * and the new version as associated data. It then serializes the trust body as JSON, pads it with
 * spaces to a multiple of 256 bytes, and encrypts it with AES-GCM under the state's key. The
 * result is a pair of the new version and the ciphertext string.
 */
package app.vault2;

import A4.SuspendLambda;
import G4.Function2;
import P4.Charsets;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;
import app.manifest.JsonObject;
import app.manifest.SignerKeys;
import app.manifest.VaultCrypto;
import app.manifest.VaultParser;
import app.manifest.VaultSnapshot;
import app.payload.PayloadParser;
import app.session.UnlockedSession;
import app.trust.TrustState;
import app.util.ByteUtils;
import java.util.List;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class TrustListRequest extends SuspendLambda implements Function2 {

    public final UnlockedSession source;
    public final VaultSnapshot session;

    public TrustListRequest(UnlockedSession callback, VaultSnapshot vaultSnapshot, Continuation continuation) {
        super(2, continuation);
        this.source = callback;
        this.session = vaultSnapshot;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((TrustListRequest) k((CoroutineScope) obj, (Continuation) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        return new TrustListRequest(this.source, this.session, continuation);
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        List categories = VaultParser.CATEGORIES;
        SignerKeys signerKeys = (SignerKeys) this.source.keys;
        TrustState trustState = this.session.root;
        Intrinsics.checkNotNullParameter(signerKeys, "keys");
        // A rejection string being present, or an unchanged state, returns null without any
        // encryption.
        if (((String) trustState.rejection) != null || !trustState.dirty) {
            return null;
        }
        // The new version is one past the current one and goes into both the associated data and
        // the returned pair, so version 4 produces 5 in each.
        int i5 = trustState.version + 1;
        VaultCrypto vaultCrypto = VaultCrypto.shared;
        String userId = signerKeys.userId;
        Intrinsics.checkNotNullParameter(userId, "userId");
        byte[] bArrEncodeFields = VaultCrypto.encodeFields(new Object[]{signerKeys.vaultId, userId, "trust_list", Integer.valueOf(i5)});
        byte[] bArr = (byte[]) trustState.key;
        JsonObject jsonObject = (JsonObject) trustState.body;
        StringBuilder sb = new StringBuilder();
        PayloadParser.appendJson(sb, jsonObject);
        String string = sb.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        byte[] bytes = string.getBytes(Charsets.a);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        // Pad with spaces up to the next multiple of 256 bytes
        int length = ((bytes.length + 256) / 256) * 256;
        // For example, 100 bytes of JSON gives 256 and exactly 256 bytes gives 512, so at least
        // one space is always added.
        byte[] bArr2 = new byte[length];
        for (int i6 = 0; i6 < length; i6++) {
            bArr2[i6] = 0x20;
        }
        // The JSON bytes overwrite the front of the buffer and the tail stays spaces; trailing
        // whitespace leaves the JSON valid.
        System.arraycopy(bytes, 0, bArr2, 0, bytes.length);
        String encrypted_aes_gcm;
        try {
            encrypted_aes_gcm = VaultCrypto.encryptAesGcm(bArr, bArr2, bArrEncodeFields);
        } finally {
            ByteUtils.wipeBytes(bytes);
            ByteUtils.wipeBytes(bArr2);
        }
        return new Pair(Integer.valueOf(i5), encrypted_aes_gcm);
    }
}
