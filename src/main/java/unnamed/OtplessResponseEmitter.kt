/*
 * Maps the auth result to a response, then emits it on the headless manager's events from the
 * suspending run.
 */
package unnamed

class OtplessResponseEmitter(private val headless: HeadlessAuthManager, private val authResult: AuthResultFactory) {
   suspend  fun run(){
        val trueResponse = ErrorResponseMapper.mapResponse(authResult)
      headless.events.emit(trueResponse)
        ErrorResponseMapper.mapResponse(authResult).toString()
   }

}
