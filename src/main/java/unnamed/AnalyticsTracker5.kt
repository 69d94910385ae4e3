package unnamed

/** The phone-number parser of the login screen as Koin binds it (KoinModuleLambda); PhoneNumberParser implements it. */
interface AnalyticsTracker5
