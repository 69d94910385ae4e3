// Stand-in for the MoEngage push module's PushHelper (R8 name a in the first commit; the SDK is served by no registry):
// called members only.
package com.moengage.pushbase.internal

class a {
    companion object
}
