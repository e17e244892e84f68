package app.keystore

/** The AndroidKeyStore alias of the key that seals a slot's quick-unlock seed: "inko.auth.vault-seed.v1.<slot|legacy>.<alias>". */
fun keystoreAlias(slot: String, alias: String) = "inko.auth.vault-seed.v1." + (if (slot.isEmpty()) "legacy" else slot) + "." + alias
