package device.api;

/**
 * One exchange's outcome inside DeviceApi2: Done with the result, or ClockSkew asking for a retry.
 */
public sealed interface ServerReply permits Done, ClockSkew {
}
