// Stand-in for the MoEngage SDK debugger module's handler (the SDK is served by no registry): the class the first
// commit loads by reflection; it has no members that the app calls.
package com.moengage.sdk.debugger.internal

class SDKDebuggerHandlerImpl
