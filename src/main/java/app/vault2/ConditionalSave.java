/*
 * Deferred unlock step that captures everything needed to either finish or postpone an unlock.
 * When invoked, it asks the VaultSession whether the captured prompt isMarkStale. If it is, the
 * unlock is deferred using the slot, link info, the org's tenant id, the label and the signer
 * keys; otherwise the unlock is completed with the stored session.
 */
package app.vault2;

import G4.Function0;
import app.accounts.LinkInfo;
import app.manifest.SignerKeys;
import app.manifest.VaultOrg;
import app.parser.ComplexColorReader;
import app.session.UnlockedSession;
import kotlin.Unit;

public final class ConditionalSave implements Function0 {
    public final VaultSession vault;
    public final ComplexColorReader prompt;
    public final String slot;
    public final LinkInfo config;
    public final VaultOrg meta;
    public final String label;
    public final SignerKeys signerKeys;
    public final UnlockedSession listener;

    public ConditionalSave(VaultSession vaultSession, ComplexColorReader complexColorReader, String str, LinkInfo linkInfo, VaultOrg vaultOrg, String str2, SignerKeys signerKeys, UnlockedSession callback) {
        this.vault = vaultSession;
        this.prompt = complexColorReader;
        this.slot = str;
        this.config = linkInfo;
        this.meta = vaultOrg;
        this.label = str2;
        this.signerKeys = signerKeys;
        this.listener = callback;
    }

    @Override
    public final Object a() {
        if (this.vault.isMarkStale(this.prompt)) {
            // Only the tenant id is taken from the VaultOrg, and the listener is used only on the
            // other branch.
            this.vault.deferUnlock(this.slot, this.config, this.meta.tenantId, this.label, this.signerKeys);
        } else {
            this.vault.completeUnlock(this.listener);
        }
        return Unit.INSTANCE;
    }
}
