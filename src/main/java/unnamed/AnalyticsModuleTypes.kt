package unnamed

// The analytics module's other singletons (KoinModuleConfigurer 9: its second singleOf, DefinitionLambda 2, 4
// and 5). No first-commit file holds them and no caller uses a member of them (not identified).
class AnalyticsProvider
class AnalyticsHelper
class AnalyticsEventSink
