package app.vault2;

/** What a vault server call gives: OkResult with the value, or FailResult with the failure. */
public sealed interface ApiResult permits OkResult, FailResult {
}
