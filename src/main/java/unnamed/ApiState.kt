package unnamed

/** The state of one request as the screens react to it. */
sealed class ApiState<out T> {
    data object Idle : ApiState<Nothing>()
    data object Loading : ApiState<Nothing>()
    data class Success<T>(val data: T) : ApiState<T>()
    data class Failure(val error: Throwable) : ApiState<Nothing>()
}

fun <T> Result<T>.toApiState(): ApiState<T> = fold({ ApiState.Success(it) }, { ApiState.Failure(it) })
