/*
 * Coroutine body that recovers a user key and wraps it again. It first has the VaultSession run a
 * rollback check on the key ring's user key version against the link info and tenant. It then
 * decrypts the wrapped user key with the supplied wrapping key, binding the tenant id, the user id
 * and the fixed user_key label as associated data. Finally it hands the decrypted key to
 * KeyWrapper.wrap together with the link's person and the key ring.
 */
package app.vault2;

import A4.SuspendLambda;
import G4.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.accounts.LinkInfo;
import kotlin.ResultKt;
import wrapping.KeyWrapper;
import app.manifest.KeyRing;
import app.manifest.SecureBytes;
import app.manifest.VaultCrypto;
import app.manifest.VaultOrg;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class UserKeyWrap extends SuspendLambda implements Function2 {
    public final VaultSession vault;
    public final LinkInfo config;
    public final VaultOrg org;
    public final KeyRing keyInfo;
    public final SecureBytes wrappingKey;

    public UserKeyWrap(VaultSession vaultSession, LinkInfo linkInfo, VaultOrg vaultOrg, KeyRing keyRing, SecureBytes secureBytes, Continuation continuation) {
        super(2, continuation);
        this.vault = vaultSession;
        this.config = linkInfo;
        this.org = vaultOrg;
        this.keyInfo = keyRing;
        this.wrappingKey = secureBytes;
    }

    @Override
    public final Object h(Object obj, Object obj2) {
        return ((UserKeyWrap) k((CoroutineScope) obj, (Continuation) obj2)).n(Unit.INSTANCE);
    }

    @Override
    public final Continuation k(Object obj, Continuation continuation) {
        KeyRing keyRing = this.keyInfo;
        SecureBytes secureBytes = this.wrappingKey;
        return new UserKeyWrap(this.vault, this.config, this.org, keyRing, secureBytes, continuation);
    }

    @Override
    public final Object n(Object obj) {
        ResultKt.throwOnFailure(obj);
        VaultOrg vaultOrg = this.org;
        String tenantId = vaultOrg.tenantId;
        KeyRing keyRing = this.keyInfo;
        // The rollback check runs before any decryption, so if it throws, nothing is decrypted.
        this.vault.checkRollback(this.config, tenantId, keyRing.userKeyVersion);
        VaultCrypto vaultCrypto = VaultCrypto.shared;
        byte[] wrappingKey = this.wrappingKey.bytes;
        String wrappedUserKey = keyRing.wrappedUserKey;
        String userId = vaultOrg.userId;
        // The tenant id and user id in this binding come from the VaultOrg, not from the link
        // info, and they are encoded in that order ahead of the label.
        byte[] bArrDecryptKey32 = VaultCrypto.decryptKey32(wrappingKey, wrappedUserKey, VaultCrypto.encodeFields(new Object[]{tenantId, userId, "user_key"}));
        LinkInfo linkInfo = this.config;
        return KeyWrapper.wrap(tenantId, userId, linkInfo.person, bArrDecryptKey32, keyRing);
    }
}
