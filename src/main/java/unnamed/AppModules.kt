package unnamed

import org.koin.core.module.Module
import org.koin.dsl.module
import story.tv.drama.reels.feature.login.data.OtplessRepositoryImpl
import story.tv.drama.reels.feature.login.domain.OtplessRepository

object AppModules {

    /**
     * Declarations come from ModuleDeclarations(20); this object only exposes the resulting
     * module.
     */
    val module: Module = module(moduleDeclaration = ModuleDeclarations(20))

    // The feature modules StoryTvApplication's start registers (DispatchLambda2 branch 17), each
    // the module body of one merged lambda case.
    val featureModule4: Module = moduleOf(KoinModuleLambda(0)) // payment
    val featureModule7: Module = moduleOf(KoinModuleLambda(1)) // subscription settings
    val featureModule9: Module = moduleOf(KoinModuleLambda(2)) // transaction history
    val featureModule12: Module = moduleOf(KoinModuleLambda(4)) // my list
    val featureModule13: Module = moduleOf(KoinModuleLambda(8)) // explore
    val featureModule16: Module = moduleOf(KoinModuleLambda(9)) // search
    val featureModule17: Module = moduleOf(KoinModuleLambda(10)) // content
    val featureModule18: Module = moduleOf(KoinModuleLambda(11)) // login
    val featureModule19: Module = moduleOf(KoinModuleLambda(12)) // language selection
    val featureModule20: Module = moduleOf(SwitchFunction(24)) // app-wide singletons and AppViewModel
    val featureModule21: Module = moduleOf(SwitchFunction(25)) // permissions
    val featureModule22: Module = moduleOf(SwitchFunction(26)) // player
    val featureModule23: Module = moduleOf(SwitchFunction(27)) // profile
    val featureModule24: Module = moduleOf(SwitchFunction(28)) // home repository, device info
    val featureModule25: Module = moduleOf(SwitchFunction(29)) // home tab
    val featureModule26: Module = moduleOf(SwitchLambda2(StoryKind.entries.first(), 24)) // environment config
}

/** A merged lambda's module case (Function1 of Module) as a Koin module declaration. */
@Suppress("UNCHECKED_CAST")
fun ModuleDefinitions(case: Int): Module.() -> Unit = KoinModuleLambda(case) as Module.() -> Unit

@Suppress("UNCHECKED_CAST")
fun moduleOf(body: Function1<*, *>): Module = module(moduleDeclaration = body as Module.() -> Unit)

// Modules declared in their own files.
object ModuleHolder6 { val module: Module = moduleOf(KoinModuleLambda(3)) } // in-app billing orders
object ModuleHolder8 { val module: Module = moduleOf(KoinModuleConfigurer(0)) } // A/B experiments
object ModuleHolder10 { val module: Module = moduleOf(KoinModuleConfigurer(9)) } // analytics
object ModuleHolder11 { val module: Module = moduleOf(KoinModuleConfigurer(12)) } // network config, notifications
object ModuleHolder14 { val module: Module = moduleOf(ServiceModuleLambda(21)) } // notification use cases
object ModuleHolder15 { val module: Module = moduleOf(MapperDispatcher(15)) } // support-chat restore id

/**
 * The app module's body (AppModules.module), the one module body the merged lambdas don't hold:
 * app-level singletons that other definitions need and no feature module declares.
 */
class ModuleDeclarations(val caseIndex: Int) : (Module) -> Unit {
    override fun invoke(module: Module) {
        module.single { AppUpdateRepository(get()) }
        module.single { RestoreIdStore(get(), get(), get()) }
        module.single { PipActionsProvider() }
        // The onboarding view model's sign-in repository and crash reporter; no file gives an OTPless app id: the SDK stand-in
        // (which reaches no server) is started under a placeholder, as the MoEngage stand-in is.
        module.single<OtplessRepository> { OtplessRepositoryImpl(HeadlessAuthManager(get()), "STORYTV_OTPLESS_PLACEHOLDER") }
        module.single { CrashReporter() }
        // KMPNotifier's platform configuration (its initialise step, which no file calls): the app's notification icon, the default channel.
        module.single<PayGateConfig> { PayGateSettings(notificationIconResId = com.storymax.reels.shorts.R.drawable.notif_logo_60_80) }
    }
}
