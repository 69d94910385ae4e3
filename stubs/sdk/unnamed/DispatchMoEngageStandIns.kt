// Stand-ins for MoEngage SDK internals (core and rich push; the SDK is served by no registry) that TaskRunner's bodies name: called members only.
package unnamed

class NavigationAction2
class CouponAction
class DeviceAddRequest(val status: String)
class CoreEvent
object CoreEvents { fun process(event: CoreEvent) {} }
class ExpandedTemplateState(val template: Template) {
    class Template(val expandedState: ExpandedState)
    class ExpandedState(val mode: String)
}
class IntentActionPayload(val action: String)
class SdkModule
