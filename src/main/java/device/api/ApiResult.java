package device.api;

/**
 * Result of a device API call: Ok with the parsed value, or Failure with its ErrorCode.
 */
public sealed interface ApiResult<T> permits Ok, Failure {
}
