// Stand-in for the MoEngage SDK's SdkOperationBlockerManager (the SDK is served by no registry): only its companion is read.
package unnamed

class SdkOperationBlockerManager {
    companion object
}
