package unnamed

import io.ktor.client.HttpClient

/** The home sections' remote source that the app module binds (ServiceDefinition 6): requests go through the app's HttpClient. */
class SectionRemoteSource(val client: HttpClient)
