package device.api;

/**
 * One exchange's outcome inside DeviceApiClient: Done with the result, or ClockSkew asking for a retry.
 */
public sealed interface ServerReply permits Done, ClockSkew {
}
